/*
 * Connects ModeSelectionActivity's @BindView fields and @OnClick methods to the views in its
 * layout. The constructor first lets the toolbar activity binding do its part, then looks up each
 * required view by id, casts it to the field's type and sets a click listener on the five buttons.
 * It keeps those five views so that unbind() can detach their listeners. unbind() clears every
 * field and listener and then calls the parent's unbind; a second call throws.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;
import com.brasavex.tvshowsquiz.presentation.customViews.DrawableTextView;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

public class ModeSelectionActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private ModeSelectionActivity target;

  /**
   * Holds the arcade button so unbind() can remove its click listener; the four fields that follow
   * do the same for the survival, add-question, favourite and fun-facts views.
   */
  private View view2131361848;

  private View view2131361849;

  private View view2131361829;

  private View view2131361834;

  private View view2131361835;

  @UiThread
  public ModeSelectionActivity_ViewBinding(ModeSelectionActivity target) {
    // The window's decor view serves as the root, so an id anywhere in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeSelectionActivity_ViewBinding(final ModeSelectionActivity target, View source) {
    // The parent binding runs first and binds the toolbar activity's views before this class's
    // own.
    super(target, source);

    this.target = target;

    // A required lookup fails with an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler, as the message names both.
    view = Utils.findRequiredView(source, R.id.bModeArcade, "field 'bModeArcade' and method 'onArcadeClick'");
    target.bModeArcade = Utils.castView(view, R.id.bModeArcade, "field 'bModeArcade'", Button.class);
    view2131361848 = view;
    // The debouncing listener drops a repeated tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArcadeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bModeSurvival, "field 'bModeSurvival' and method 'onSurvivalClick'");
    // The field is declared as a plain View, so no cast is needed here.
    target.bModeSurvival = view;
    view2131361849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSurvivalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bAddQuestion, "field 'bAddQuestion' and method 'onAddQuestionClick'");
    target.bAddQuestion = Utils.castView(view, R.id.bAddQuestion, "field 'bAddQuestion'", Button.class);
    view2131361829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddQuestionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bFavorite, "field 'bFavorite' and method 'onFavoriteClick'");
    target.bFavorite = Utils.castView(view, R.id.bFavorite, "field 'bFavorite'", ImageButton.class);
    view2131361834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bFunFacts, "field 'bFunFacts' and method 'onFunFactsClick'");
    target.bFunFacts = Utils.castView(view, R.id.bFunFacts, "field 'bFunFacts'", ImageButton.class);
    view2131361835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunFactsClick();
      }
    });
    // These three views have no click handlers, so they are only looked up and are not kept for
    // unbind().
    target.levLoading = Utils.findRequiredViewAsType(source, R.id.levLoading, "field 'levLoading'", LoadingErrorView.class);
    target.tvNoQuestions = Utils.findRequiredViewAsType(source, R.id.tvNoQuestions, "field 'tvNoQuestions'", DrawableTextView.class);
    target.ivNoQuestions = Utils.findRequiredViewAsType(source, R.id.ivNoQuestions, "field 'ivNoQuestions'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModeSelectionActivity target = this.target;
    // Failing here stops a second unbind from running on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.bModeArcade = null;
    target.bModeSurvival = null;
    target.bAddQuestion = null;
    target.bFavorite = null;
    target.bFunFacts = null;
    target.levLoading = null;
    target.tvNoQuestions = null;
    target.ivNoQuestions = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners stop
    // holding on to the activity.
    view2131361848.setOnClickListener(null);
    view2131361848 = null;
    view2131361849.setOnClickListener(null);
    view2131361849 = null;
    view2131361829.setOnClickListener(null);
    view2131361829 = null;
    view2131361834.setOnClickListener(null);
    view2131361834 = null;
    view2131361835.setOnClickListener(null);
    view2131361835 = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
