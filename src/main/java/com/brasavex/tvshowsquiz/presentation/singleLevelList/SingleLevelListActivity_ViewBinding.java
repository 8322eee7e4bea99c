/*
 * Connects SingleLevelListActivity's view fields to the inflated layout and wires the
 * unlocked-items button to onUnlockedItemsClick; unbind undoes both. The parent binding sets up
 * its views first and is cleared last.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;

public class SingleLevelListActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private SingleLevelListActivity target;

  /**
   * Kept so unbind can remove the click listener from the same button.
   */
  private View view2131361854;

  @UiThread
  public SingleLevelListActivity_ViewBinding(SingleLevelListActivity target) {
    // With no explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleLevelListActivity_ViewBinding(final SingleLevelListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups throw if a view is missing or has another type, so the layout and the
    // field types must agree.
    target.rvShowsList = Utils.findRequiredViewAsType(source, R.id.rvShowsList, "field 'rvShowsList'", RecyclerView.class);
    target.vRoot = Utils.findRequiredViewAsType(source, R.id.vRoot, "field 'vRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.bUnlockedItems, "field 'bUnlockedItems' and method 'onUnlockedItemsClick'");
    target.bUnlockedItems = Utils.castView(view, R.id.bUnlockedItems, "field 'bUnlockedItems'", ImageButton.class);
    view2131361854 = view;
    // The debouncing listener ignores clicks arriving in quick succession, so a fast double tap
    // does not call onUnlockedItemsClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlockedItemsClick();
      }
    });
  }

  @Override
  public void unbind() {
    SingleLevelListActivity target = this.target;
    // A second call to unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShowsList = null;
    target.vRoot = null;
    target.bUnlockedItems = null;

    view2131361854.setOnClickListener(null);
    view2131361854 = null;

    super.unbind();
  }
}
