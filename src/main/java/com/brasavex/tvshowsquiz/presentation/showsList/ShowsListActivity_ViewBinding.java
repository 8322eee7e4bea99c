/*
 * Binds ShowsListActivity's views and listeners to the layout. The constructor finds each required
 * view, assigns it to the activity's field and attaches a click listener to the search button and
 * a text watcher to the search field. unbind reverses all of this, clears the target and then lets
 * the parent binding release its own views.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;

public class ShowsListActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private ShowsListActivity target;

  /**
   * The views that received listeners are kept so unbind can detach them.
   */
  private View view2131361850;

  private View view2131361827;

  private TextWatcher view2131361827TextWatcher;

  @UiThread
  public ShowsListActivity_ViewBinding(ShowsListActivity target) {
    // With no explicit source, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowsListActivity_ViewBinding(final ShowsListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the view is missing or of the wrong type, so the layout
    // must contain every bound id.
    target.rvShowsList = Utils.findRequiredViewAsType(source, R.id.rvShowsList, "field 'rvShowsList'", RecyclerView.class);
    target.vRoot = Utils.findRequiredViewAsType(source, R.id.vRoot, "field 'vRoot'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bProdSearch, "field 'bProdSearch' and method 'onProdSearchClick'");
    target.bProdSearch = Utils.castView(view, R.id.bProdSearch, "field 'bProdSearch'", ImageButton.class);
    view2131361850 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap toggles search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProdSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.atvProdSearch, "field 'atvProdSearch' and method 'prodSearchTextChanged'");
    target.atvProdSearch = Utils.castView(view, R.id.atvProdSearch, "field 'atvProdSearch'", AutoCompleteTextView.class);
    view2131361827 = view;
    view2131361827TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded; its CharSequence is cast to Editable, which the handler
        // requires.
        target.prodSearchTextChanged(Utils.castParam(p0, "onTextChanged", 0, "prodSearchTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131361827TextWatcher);
  }

  @Override
  public void unbind() {
    ShowsListActivity target = this.target;
    // A second unbind call fails here because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShowsList = null;
    target.vRoot = null;
    target.bProdSearch = null;
    target.atvProdSearch = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    view2131361850.setOnClickListener(null);
    view2131361850 = null;
    ((TextView) view2131361827).removeTextChangedListener(view2131361827TextWatcher);
    view2131361827TextWatcher = null;
    view2131361827 = null;

    // The parent binding releases its own views last.
    super.unbind();
  }
}
