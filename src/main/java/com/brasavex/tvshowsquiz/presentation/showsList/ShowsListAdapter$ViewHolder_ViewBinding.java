/*
 * Wires a ShowsListAdapter.ViewHolder to its row layout. The constructor finds four required child
 * views in the source view and stores them in the holder's fields. It also routes clicks on the
 * root group to onShowRootClick through a debouncing listener. unbind() reverses all of this and
 * may be called only once per binding.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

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

public class ShowsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowsListAdapter.ViewHolder target;

  private View rootView;

  @UiThread
  public ShowsListAdapter$ViewHolder_ViewBinding(final ShowsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so the error raised for a
    // missing vShowRoot says which binding needed it.
    view = Utils.findRequiredView(source, R.id.vShowRoot, "field 'vShowRoot' and method 'onShowRootClick'");
    target.vShowRoot = Utils.castView(view, R.id.vShowRoot, "field 'vShowRoot'", ViewGroup.class);
    // Kept in this object so unbind() can still remove the click listener after the holder's
    // fields have been set to null.
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShowRootClick();
      }
    });
    target.tvShowItemTitle = Utils.findRequiredViewAsType(source, R.id.tvShowItemTitle, "field 'tvShowItemTitle'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", AppCompatImageView.class);
    target.ivImageRight = Utils.findRequiredViewAsType(source, R.id.ivImageRight, "field 'ivImageRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowsListAdapter.ViewHolder target = this.target;
    // target doubles as the "still bound" flag: it is set to null just below, so a second unbind()
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vShowRoot = null;
    target.tvShowItemTitle = null;
    target.ivLogo = null;
    target.ivImageRight = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
