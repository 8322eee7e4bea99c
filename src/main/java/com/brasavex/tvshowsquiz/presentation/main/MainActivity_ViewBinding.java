/*
 * Connects MainActivity's layout to its fields and click handlers. The constructor looks up each
 * view by id, stores four of them in the activity's fields, and attaches to six of them a
 * debounced click listener that calls the matching handler, keeping those six views in its own
 * fields. unbind reverses this once: it nulls the activity's fields, detaches and drops the
 * listeners, then lets the base binding clear its part. The base binding runs first in the
 * constructor and last in unbind.
 */
package com.brasavex.tvshowsquiz.presentation.main;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_ViewBinding;
import com.brasavex.tvshowsquiz.presentation.customViews.WavedToolbarView;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, where a null value marks the binding as already cleared.
   */
  private MainActivity target;

  /**
   * This view and the five below are kept only so unbind can remove their click listeners.
   */
  private View signInView;

  private View suggestProductionView;

  private View playView;

  private View settingsView;

  private View achievementsView;

  private View mainLeaderboardView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredView or castView throw, using
    // the field or method description passed in for the message.
    View view;
    view = Utils.findRequiredView(source, R.id.bSignIn, "field 'bSignIn' and method 'onSignInClick'");
    target.bSignIn = Utils.castView(view, R.id.bSignIn, "field 'bSignIn'", ConstraintLayout.class);
    signInView = view;
    // DebouncingOnClickListener ignores a click that arrives before its pending reset has run, so
    // a fast double tap calls onSignInClick once. The flag is shared across all such listeners, so
    // a tap on another debounced view in that moment is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
    target.mainGamesIconsGroup = Utils.findRequiredViewAsType(source, R.id.mainGamesIconsGroup, "field 'mainGamesIconsGroup'", Group.class);
    target.wavedToolbar = Utils.findRequiredViewAsType(source, R.id.wavedToolbar, "field 'wavedToolbar'", WavedToolbarView.class);
    view = Utils.findRequiredView(source, R.id.bMainSuggestProduction, "field 'bMainSuggestProduction' and method 'onSuggestProductionClick'");
    target.bMainSuggestProduction = Utils.castView(view, R.id.bMainSuggestProduction, "field 'bMainSuggestProduction'", Button.class);
    suggestProductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuggestProductionClick();
      }
    });
    // Play, settings, achievements and leaderboard have no fields in the activity. Only their
    // listeners are set, and the views are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.bMainPlay, "method 'onPlayClick'");
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bMainSettings, "method 'onSettingsClick'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAchievements, "method 'onAchievementsClick'");
    achievementsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAchievementsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMainLeaderboard, "method 'onMainLeaderboardClick'");
    mainLeaderboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainLeaderboardClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so the views can no longer be reached through them after
    // unbinding.
    target.bSignIn = null;
    target.mainGamesIconsGroup = null;
    target.wavedToolbar = null;
    target.bMainSuggestProduction = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    signInView.setOnClickListener(null);
    signInView = null;
    suggestProductionView.setOnClickListener(null);
    suggestProductionView = null;
    playView.setOnClickListener(null);
    playView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    achievementsView.setOnClickListener(null);
    achievementsView = null;
    mainLeaderboardView.setOnClickListener(null);
    mainLeaderboardView = null;

    // The base binding clears its part last, mirroring the constructor, where it ran first.
    super.unbind();
  }
}
