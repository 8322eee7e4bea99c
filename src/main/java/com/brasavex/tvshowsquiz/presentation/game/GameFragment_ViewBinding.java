/*
 * Binds the game screen's layout views to a GameFragment and routes their clicks, using
 * ButterKnife's lookup helpers. The constructor looks up each view by id, stores typed references
 * in the fragment's fields, and attaches click listeners that call the fragment's handlers. It
 * also fills two lists: one of six tappable controls and one of the four answer buttons. Each view
 * that gets a listener is also kept in a private field here, because unbind() needs it to detach
 * that listener. unbind() may run once per binding; it clears the fragment's fields and listeners,
 * then hands over to the base binding.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.BaseFragment_ViewBinding;

public class GameFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Fragment whose fields are filled; unbind() sets it to null, which is how a second unbind()
     * is detected.
     */
    private GameFragment target;

    /**
     * Views holding a listener, kept only so unbind() can remove it; several of these views are
     * bound to no single field on the fragment, so the fragment cannot supply them.
     */
    private View tvGameCashView;
    private View bDoubleCoinsView;
    private View tvGameHintView;
    private View imGameCashView;
    private View vCashContainerView;
    private View bAskFriendView;
    private View bGameAnswer1View;
    private View bGameAnswer2View;
    private View bGameAnswer3View;
    private View bGameAnswer4View;

    @UiThread
    public GameFragment_ViewBinding(final GameFragment target, View source) {
        // The base binding runs first, so its views are bound before this class's.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id; the description string
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.tvGameCash, "field 'tvGameCoins' and method 'showShopDialog'");
        // castView checks that the view is a TextView before it is assigned, so a different widget
        // type in the layout fails here rather than at first use.
        target.tvGameCoins = Utils.castView(view, R.id.tvGameCash, "field 'tvGameCoins'", TextView.class);
        tvGameCashView = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // re-enabled clicking after the previous one, so a double tap does not open the shop
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showShopDialog();
            }
        });
        // Views without click handlers are looked up and type-checked in one call.
        target.tvGameQuestion = Utils.findRequiredViewAsType(source, R.id.tvGameQuestion, "field 'tvGameQuestion'", TextView.class);
        target.tvDoubleCoinsOn = Utils.findRequiredViewAsType(source, R.id.tvDoubleCoinsOn, "field 'tvDoubleCoinsOn'", TextView.class);
        target.vRoot = Utils.findRequiredViewAsType(source, R.id.vGameRoot, "field 'vRoot'", ViewGroup.class);
        target.tvGameCashAnimation = Utils.findRequiredViewAsType(source, R.id.tvGameCashAnimation, "field 'tvGameCashAnimation'", TextView.class);
        target.tvCurrentRound = Utils.findRequiredViewAsType(source, R.id.tvCurrentRound, "field 'tvCurrentRound'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bDoubleCoins, "field 'bDoubleCoins' and method 'onDoubleCoinsClick'");
        target.bDoubleCoins = Utils.castView(view, R.id.bDoubleCoins, "field 'bDoubleCoins'", Button.class);
        bDoubleCoinsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoubleCoinsClick();
            }
        });
        // The hint view gets only a listener and no fragment field, so afterwards it is reachable
        // only through tvGameHintView and the clickableViews list.
        view = Utils.findRequiredView(source, R.id.tvGameHint, "method 'onHintsClick'");
        tvGameHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHintsClick();
            }
        });
        // The cash text, cash image and cash container all call showShopDialog, so a tap anywhere
        // on the cash area opens the shop.
        view = Utils.findRequiredView(source, R.id.imGameCash, "method 'showShopDialog'");
        imGameCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showShopDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.vCashContainer, "method 'showShopDialog'");
        vCashContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showShopDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.bAskFriend, "method 'onAskFriendClick'");
        bAskFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAskFriendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bGameAnswer1, "method 'onAnswerClick'");
        bGameAnswer1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so the single onAnswerClick handler can tell
                // which of the four buttons was pressed.
                target.onAnswerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bGameAnswer2, "method 'onAnswerClick'");
        bGameAnswer2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnswerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bGameAnswer3, "method 'onAnswerClick'");
        bGameAnswer3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnswerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bGameAnswer4, "method 'onAnswerClick'");
        bGameAnswer4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnswerClick(p0);
            }
        });
        // Looks up again the six non-answer views that have click handlers; these are the same
        // view objects bound above, gathered into one list for the fragment.
        target.clickableViews = Utils.listOf(
                Utils.findRequiredView(source, R.id.tvGameCash, "field 'clickableViews'"),
                Utils.findRequiredView(source, R.id.imGameCash, "field 'clickableViews'"),
                Utils.findRequiredView(source, R.id.vCashContainer, "field 'clickableViews'"),
                Utils.findRequiredView(source, R.id.tvGameHint, "field 'clickableViews'"),
                Utils.findRequiredView(source, R.id.bAskFriend, "field 'clickableViews'"),
                Utils.findRequiredView(source, R.id.bDoubleCoins, "field 'clickableViews'"));
        // List order follows the ids, answer 1 to 4, so list index 0 is bGameAnswer1.
        target.bGameAnswers = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.bGameAnswer1, "field 'bGameAnswers'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.bGameAnswer2, "field 'bGameAnswers'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.bGameAnswer3, "field 'bGameAnswers'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.bGameAnswer4, "field 'bGameAnswers'", Button.class));
    }

    @Override
    public void unbind() {
        GameFragment target = this.target;
        // A cleared target means unbind() already ran, so a second call throws instead of failing
        // later on a null view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so the binding no longer holds the fragment.
        this.target = null;

        target.tvGameCoins = null;
        target.tvGameQuestion = null;
        target.tvDoubleCoinsOn = null;
        target.vRoot = null;
        target.tvGameCashAnimation = null;
        target.tvCurrentRound = null;
        target.bDoubleCoins = null;
        target.clickableViews = null;
        target.bGameAnswers = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners reach the fragment through target.
        tvGameCashView.setOnClickListener(null);
        tvGameCashView = null;
        bDoubleCoinsView.setOnClickListener(null);
        bDoubleCoinsView = null;
        tvGameHintView.setOnClickListener(null);
        tvGameHintView = null;
        imGameCashView.setOnClickListener(null);
        imGameCashView = null;
        vCashContainerView.setOnClickListener(null);
        vCashContainerView = null;
        bAskFriendView.setOnClickListener(null);
        bAskFriendView = null;
        bGameAnswer1View.setOnClickListener(null);
        bGameAnswer1View = null;
        bGameAnswer2View.setOnClickListener(null);
        bGameAnswer2View = null;
        bGameAnswer3View.setOnClickListener(null);
        bGameAnswer3View = null;
        bGameAnswer4View.setOnClickListener(null);
        bGameAnswer4View = null;

        // The base binding is unbound last, after this class's own fields are cleared.
        super.unbind();
    }
}
