/*
 * Connects one fun fact row's views and click handling to its holder for the life of the row, and
 * undoes both on unbind.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;

/**
 * Binds the three views of a fun fact row and routes clicks on the root view to onFunFactClick. Each
 * lookup throws if the id is missing.
 */
public class FunFactListAdapter$FunFactViewHolder_ViewBinding implements Unbinder {
  private FunFactListAdapter.FunFactViewHolder target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View vRootView;

  @UiThread
  public FunFactListAdapter$FunFactViewHolder_ViewBinding(
      final FunFactListAdapter.FunFactViewHolder target, View source) {
    this.target = target;

    target.tvFunFactText = Utils.findRequiredViewAsType(source, R.id.tvFunFactText, "field 'tvFunFactText'", TextView.class);
    target.tvFunFactNumber = Utils.findRequiredViewAsType(source, R.id.tvFunFactNumber, "field 'tvFunFactNumber'", TextView.class);
    target.ivFunFactImage = Utils.findRequiredViewAsType(source, R.id.ivFunFactImage, "field 'ivFunFactImage'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.vRoot, "method 'onFunFactClick'");
    vRootView = view;
    // The debouncing listener ignores any click that arrives before its posted re-enable runs, so
    // a rapid double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The holder's handler reads the adapter position at click time, not a position captured
        // at bind time.
        target.onFunFactClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunFactListAdapter.FunFactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunFactText = null;
    target.tvFunFactNumber = null;
    target.ivFunFactImage = null;

    // The listener is removed as well, since it refers to the holder through target.
    vRootView.setOnClickListener(null);
    vRootView = null;
  }
}
