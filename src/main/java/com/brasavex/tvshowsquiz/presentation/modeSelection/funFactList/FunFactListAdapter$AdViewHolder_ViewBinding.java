/*
 * Binds the ad row's root container to its holder and clears it on unbind.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;

public class FunFactListAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private FunFactListAdapter.AdViewHolder target;

  @UiThread
  public FunFactListAdapter$AdViewHolder_ViewBinding(FunFactListAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no vRoot of type ViewGroup, so a wrong layout fails when the
    // holder is built.
    target.vRoot = Utils.findRequiredViewAsType(source, R.id.vRoot, "field 'vRoot'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunFactListAdapter.AdViewHolder target = this.target;
    // Because target is nulled first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRoot = null;
  }
}
