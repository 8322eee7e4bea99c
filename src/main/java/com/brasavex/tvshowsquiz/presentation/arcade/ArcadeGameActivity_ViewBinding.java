/*
 * Binds the activity's root view. The constructor runs the base binding, then looks up R.id.vRoot
 * in the given view, which is the window's decor view by default, and fails if the view is missing
 * or not a ViewGroup. unbind() clears the field, then the base bindings.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;

public class ArcadeGameActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private ArcadeGameActivity target;

  @UiThread
  public ArcadeGameActivity_ViewBinding(ArcadeGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArcadeGameActivity_ViewBinding(ArcadeGameActivity target, View source) {
    super(target, source);

    this.target = target;

    target.vRoot = Utils.findRequiredViewAsType(source, R.id.vRoot, "field 'vRoot'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ArcadeGameActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRoot = null;

    super.unbind();
  }
}
