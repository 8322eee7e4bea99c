/*
 * Binds a report row's checkbox and note field into its holder and forwards checked changes and
 * note edits to the holder's handlers. unbind detaches both listeners and clears the fields, and
 * it throws if it is called twice. The checkbox listener is not debounced, so every state change
 * reaches the holder, including a setChecked call made while the adapter binds a row.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;

public class ReportQuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportQuestionsAdapter.ViewHolder target;

  private View checkBoxView;

  /**
   * The watcher is kept because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher noteTextWatcher;

  private View noteView;

  @UiThread
  public ReportQuestionsAdapter$ViewHolder_ViewBinding(final ReportQuestionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cbQuestion, "field 'cbQuestion' and method 'onCheckedChanged'");
    target.cbQuestion = Utils.castView(view, R.id.cbQuestion, "field 'cbQuestion'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.etNote, "field 'etNote' and method 'onTextChanged'");
    target.etNote = Utils.castView(view, R.id.etNote, "field 'etNote'", EditText.class);
    noteView = view;
    // Only onTextChanged forwards anything; the other two callbacks do nothing.
    noteTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(noteTextWatcher);
  }

  @CallSuper
  @Override
  public void unbind() {
    ReportQuestionsAdapter.ViewHolder target = this.target;
    // The field is cleared before unbinding, so a repeated unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbQuestion = null;
    target.etNote = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
    ((TextView) noteView).removeTextChangedListener(noteTextWatcher);
    noteTextWatcher = null;
    noteView = null;
  }
}
