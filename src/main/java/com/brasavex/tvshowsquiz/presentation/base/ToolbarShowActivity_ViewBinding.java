/*
 * Extends the base activity binding so that it also binds the required wavedToolbar view.
 * Construction runs the base binding first, so ivBackground is set before the toolbar. unbind
 * clears the toolbar field and then hands off to the base unbind.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.customViews.WavedToolbarView;

public class ToolbarShowActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ToolbarShowActivity target;

  @UiThread
  public ToolbarShowActivity_ViewBinding(ToolbarShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolbarShowActivity_ViewBinding(ToolbarShowActivity target, View source) {
    super(target, source);

    this.target = target;

    // This is a required lookup: if the layout has no R.id.wavedToolbar, binding throws instead of
    // leaving the field null.
    target.wavedToolbarView = Utils.findRequiredViewAsType(source, R.id.wavedToolbar, "field 'wavedToolbarView'", WavedToolbarView.class);
  }

  @Override
  public void unbind() {
    ToolbarShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wavedToolbarView = null;

    super.unbind();
  }
}
