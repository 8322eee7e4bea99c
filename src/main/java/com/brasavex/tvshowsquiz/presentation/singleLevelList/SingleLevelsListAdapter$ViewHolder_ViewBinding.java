/*
 * Wires the views of a SingleLevelsListAdapter.ViewHolder to an inflated row. The constructor
 * looks up each required view by id, stores it in the holder's fields and attaches a click
 * listener to the root that calls onShowRootClick. unbind reverses this by clearing the fields and
 * removing the listener. It may run once per binding; a second call throws.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;

public class SingleLevelsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleLevelsListAdapter.ViewHolder target;

  private View vShowRootView;

  @UiThread
  public SingleLevelsListAdapter$ViewHolder_ViewBinding(final SingleLevelsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row lacks this id; the description string goes into that
    // error.
    view = Utils.findRequiredView(source, R.id.vShowRoot, "field 'vShowRoot' and method 'onShowRootClick'");
    target.vShowRoot = Utils.castView(view, R.id.vShowRoot, "field 'vShowRoot'", ViewGroup.class);
    // Kept so unbind can remove the click listener from the same view.
    vShowRootView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShowRootClick();
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", AppCompatImageView.class);
    target.vTrophyBackground = Utils.findRequiredView(source, R.id.vTrophyBackground, "field 'vTrophyBackground'");
    target.ivSingleTrophy = Utils.findRequiredViewAsType(source, R.id.ivSingleTrophy, "field 'ivSingleTrophy'", ImageView.class);
    target.tvSingleQuestionsToUnlock = Utils.findRequiredViewAsType(source, R.id.tvSingleQuestionsToUnlock, "field 'tvSingleQuestionsToUnlock'", TextView.class);
    target.ivSingleStar1 = Utils.findRequiredViewAsType(source, R.id.ivSingleStar1, "field 'ivSingleStar1'", ImageView.class);
    target.ivSingleStar2 = Utils.findRequiredViewAsType(source, R.id.ivSingleStar2, "field 'ivSingleStar2'", ImageView.class);
    target.ivSingleStar3 = Utils.findRequiredViewAsType(source, R.id.ivSingleStar3, "field 'ivSingleStar3'", ImageView.class);
    target.vBackgroundStars = Utils.findRequiredView(source, R.id.vBackgroundStars, "field 'vBackgroundStars'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleLevelsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails at the check above.
    this.target = null;

    target.vShowRoot = null;
    target.ivLogo = null;
    target.vTrophyBackground = null;
    target.ivSingleTrophy = null;
    target.tvSingleQuestionsToUnlock = null;
    target.ivSingleStar1 = null;
    target.ivSingleStar2 = null;
    target.ivSingleStar3 = null;
    target.vBackgroundStars = null;

    // Detaching the listener stops clicks on the stale view from reaching the holder.
    vShowRootView.setOnClickListener(null);
    vShowRootView = null;
  }
}
