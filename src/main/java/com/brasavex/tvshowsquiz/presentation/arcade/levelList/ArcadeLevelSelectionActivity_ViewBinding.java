/*
 * Binds the activity's four @BindView fields to views found under a root view, after the toolbar
 * base binding has run. unbind clears them and then the base bindings.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

public class ArcadeLevelSelectionActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private ArcadeLevelSelectionActivity target;

  @UiThread
  public ArcadeLevelSelectionActivity_ViewBinding(ArcadeLevelSelectionActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArcadeLevelSelectionActivity_ViewBinding(ArcadeLevelSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has a different type.
    target.rvArcadeLevelSelectionLevels = Utils.findRequiredViewAsType(source, R.id.rvArcadeLevelSelectionLevels, "field 'rvArcadeLevelSelectionLevels'", RecyclerView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.vRoot = Utils.findRequiredViewAsType(source, R.id.vRoot, "field 'vRoot'", ViewGroup.class);
    target.levLoading = Utils.findRequiredViewAsType(source, R.id.levLoading, "field 'levLoading'", LoadingErrorView.class);
  }

  @Override
  public void unbind() {
    ArcadeLevelSelectionActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArcadeLevelSelectionLevels = null;
    target.ivBackground = null;
    target.vRoot = null;
    target.levLoading = null;

    super.unbind();
  }
}
