/*
 * Wires one level-list row to an ArcadeLevelListAdapter.ViewHolder. The constructor finds each
 * required view by id and stores it on the holder. It also attaches a debounced click listener to
 * the root that calls onLevelRootClick. unbind reverses this by clearing the holder's fields and
 * detaching the listener, and it may be called only once.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;

public class ArcadeLevelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArcadeLevelListAdapter.ViewHolder target;

  private View rootView;

  @UiThread
  public ArcadeLevelListAdapter$ViewHolder_ViewBinding(final ArcadeLevelListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView fails when the id is absent from the inflated row; the
    // description string names both the field and the click method so that failure says which
    // binding needs it.
    view = Utils.findRequiredView(source, R.id.vLevelRoot, "field 'vLevelRoot' and method 'onLevelRootClick'");
    target.vLevelRoot = Utils.castView(view, R.id.vLevelRoot, "field 'vLevelRoot'", ViewGroup.class);
    // Keeps the clickable root so unbind can remove its listener after the holder's fields are
    // cleared.
    rootView = view;
    // DebouncingOnClickListener swallows clicks that arrive in quick succession, so a double tap
    // triggers onLevelRootClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelRootClick();
      }
    });
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tvLevelName, "field 'tvLevelName'", TextView.class);
    target.tvLevelNumber = Utils.findRequiredViewAsType(source, R.id.tvLevelNumber, "field 'tvLevelNumber'", TextView.class);
    target.tvLevelBlocked = Utils.findRequiredViewAsType(source, R.id.tvLevelBlocked, "field 'tvLevelBlocked'", TextView.class);
    target.tvListItemAnswers = Utils.findRequiredViewAsType(source, R.id.tvListItemAnswers, "field 'tvListItemAnswers'", TextView.class);
    target.ivTrophy = Utils.findRequiredViewAsType(source, R.id.ivTrophy, "field 'ivTrophy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArcadeLevelListAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of touching a
    // holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLevelRoot = null;
    target.tvLevelName = null;
    target.tvLevelNumber = null;
    target.tvLevelBlocked = null;
    target.tvListItemAnswers = null;
    target.ivTrophy = null;

    // Detaching the listener drops the anonymous class's reference to target, so the view no
    // longer keeps the holder alive.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
