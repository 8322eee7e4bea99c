/*
 * Connects SuggestProductionActivity's annotated fields to views in its layout and routes taps on
 * the suggest button to onSuggestClick, and unbind undoes both. The parent binding handles the
 * base activity's views, so construction calls it first and unbind calls it last.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

public class SuggestProductionActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private SuggestProductionActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's own field is cleared.
   */
  private View bSuggestView;

  @UiThread
  public SuggestProductionActivity_ViewBinding(SuggestProductionActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestProductionActivity_ViewBinding(final SuggestProductionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with the given description if the id is missing or the view has
    // the wrong type.
    target.mtvProductionName = Utils.findRequiredViewAsType(source, R.id.mtvProductionName, "field 'mtvProductionName'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.bSuggest, "field 'bSuggest' and method 'onSuggestClick'");
    target.bSuggest = Utils.castView(view, R.id.bSuggest, "field 'bSuggest'", Button.class);
    bSuggestView = view;
    // The debouncing listener drops a tap that arrives while a previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSuggestClick();
      }
    });
    target.tvSuggestionHint = Utils.findRequiredViewAsType(source, R.id.tvSuggestionHint, "field 'tvSuggestionHint'", TextView.class);
    target.levLoading = Utils.findRequiredViewAsType(source, R.id.levLoading, "field 'levLoading'", LoadingErrorView.class);
  }

  @Override
  public void unbind() {
    SuggestProductionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtvProductionName = null;
    target.bSuggest = null;
    target.tvSuggestionHint = null;
    target.levLoading = null;

    bSuggestView.setOnClickListener(null);
    bSuggestView = null;

    super.unbind();
  }
}
