/*
 * Binds the fun fact list screen's three view fields on top of the base toolbar bindings, and
 * clears them again on unbind.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

public class FunFactListActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private FunFactListActivity target;

  @UiThread
  public FunFactListActivity_ViewBinding(FunFactListActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunFactListActivity_ViewBinding(FunFactListActivity target, View source) {
    // Base bindings run first, so the toolbar fields are set before this class's own.
    super(target, source);

    this.target = target;

    target.rvFunFactList = Utils.findRequiredViewAsType(source, R.id.rvFunFactList, "field 'rvFunFactList'", RecyclerView.class);
    target.levLoading = Utils.findRequiredViewAsType(source, R.id.levLoading, "field 'levLoading'", LoadingErrorView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    FunFactListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice; base
    // fields are cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFunFactList = null;
    target.levLoading = null;
    target.ivBackground = null;

    super.unbind();
  }
}
