/*
 * Binds the activity's layout views to its annotated fields and routes clicks on the source text
 * to onSourceClick. The one-argument constructor uses the window's decor view as the search root.
 * The superclass binding runs first, so toolbar views are bound before these. unbind clears the
 * fields and the click listener, then unbinds the superclass.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

public class FunFactDetailsActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private FunFactDetailsActivity target;

  /**
   * Keeps the clicked view so unbind can detach its listener after the field has been cleared.
   */
  private View view7f0a014d;

  @UiThread
  public FunFactDetailsActivity_ViewBinding(FunFactDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunFactDetailsActivity_ViewBinding(final FunFactDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvFunFact = Utils.findRequiredViewAsType(source, R.id.tvFunFact, "field 'tvFunFact'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.levLoading = Utils.findRequiredViewAsType(source, R.id.levLoading, "field 'levLoading'", LoadingErrorView.class);
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tvFunFactDetailsSource, "field 'tvFunFactDetailsSource' and method 'onSourceClick'");
    target.tvFunFactDetailsSource = Utils.castView(view, R.id.tvFunFactDetailsSource, "field 'tvFunFactDetailsSource'", TextView.class);
    view7f0a014d = view;
    // A debounced listener, so rapid repeated taps do not each open the source link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceClick();
      }
    });
  }

  @Override
  public void unbind() {
    FunFactDetailsActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunFact = null;
    target.ivBackground = null;
    target.levLoading = null;
    target.tvFunFactDetailsSource = null;

    view7f0a014d.setOnClickListener(null);
    view7f0a014d = null;

    super.unbind();
  }
}
