/*
 * Binds and releases the three views of a ColorDialogListItemAdapter row holder. The constructor
 * finds each view by id in the given row and writes it into the holder's fields;
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind clears
 * the fields again.
 */
package com.brasavex.tvshowsquiz.commons.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;

public class ColorDialogListItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ColorDialogListItemAdapter.ItemViewHolder target;

  @UiThread
  public ColorDialogListItemAdapter$ItemViewHolder_ViewBinding(ColorDialogListItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvColoredListText = Utils.findRequiredViewAsType(source, R.id.tvColoredListText, "field 'tvColoredListText'", TextView.class);
    target.vColoredList = Utils.findRequiredViewAsType(source, R.id.vColoredList, "field 'vColoredList'", ViewGroup.class);
    target.tvColoredListCost = Utils.findRequiredViewAsType(source, R.id.tvColoredListCost, "field 'tvColoredListCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorDialogListItemAdapter.ItemViewHolder target = this.target;
    // target is nulled on the first unbind, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColoredListText = null;
    target.vColoredList = null;
    target.tvColoredListCost = null;
  }
}
