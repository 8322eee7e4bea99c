/*
 * Connects an AddQuestionActivity to its layout. The constructor looks up each required view,
 * stores it in the activity's fields and attaches listeners that forward to the activity's handler
 * methods, and unbind reverses all of this. The parent binding for ToolbarShowActivity runs first
 * through super. Views that carry listeners are also kept in fields here so that unbind can detach
 * them, and calling unbind a second time throws IllegalStateException.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion;

import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;

public class AddQuestionActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private AddQuestionActivity target;

  private View view2131361905;

  private View view2131361829;

  private View view2131362091;

  @UiThread
  public AddQuestionActivity_ViewBinding(AddQuestionActivity target) {
    // Binds against the activity's whole window decor view, which contains the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQuestionActivity_ViewBinding(final AddQuestionActivity target, View source) {
    // super binds the toolbar-level views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a mismatched layout fails at bind time.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.etQuestionText = Utils.findRequiredViewAsType(source, R.id.etQuestionText, "field 'etQuestionText'", EditText.class);
    target.etAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.etAnswerCorrect, "field 'etAnswerCorrect'", EditText.class);
    target.etAnswerBad1 = Utils.findRequiredViewAsType(source, R.id.etAnswerBad1, "field 'etAnswerBad1'", EditText.class);
    target.etAnswerBad2 = Utils.findRequiredViewAsType(source, R.id.etAnswerBad2, "field 'etAnswerBad2'", EditText.class);
    // etAnswerBad3 is looked up as a plain View first because the same view also gets the
    // editor-action listener, and it is then cast for the field.
    view = Utils.findRequiredView(source, R.id.etAnswerBad3, "field 'etAnswerBad3' and method 'onEditorAction'");
    target.etAnswerBad3 = Utils.castView(view, R.id.etAnswerBad3, "field 'etAnswerBad3'", EditText.class);
    // Kept so unbind can detach the editor-action listener from this view.
    view2131361905 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Passes the handler's boolean back, so the keyboard action counts as consumed only when
        // the activity says so.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.bAddQuestion, "method 'onAddQuestionClick'");
    view2131361829 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables it
    // after the previous one, so a quick double tap runs onAddQuestionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddQuestionClick();
      }
    });
    // The question's outer container gets a click listener that forwards to the focus handler.
    view = Utils.findRequiredView(source, R.id.tilQuestionText, "method 'onQuestionTextBackgroundClick'");
    view2131362091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionTextBackgroundClick();
      }
    });
    // The same five EditTexts as the single fields, looked up again in form order; checkErrors
    // walks this list.
    target.etTexts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.etQuestionText, "field 'etTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.etAnswerCorrect, "field 'etTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.etAnswerBad1, "field 'etTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.etAnswerBad2, "field 'etTexts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.etAnswerBad3, "field 'etTexts'", EditText.class));
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind fail instead of running twice.
    AddQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ivBackground = null;
    target.etQuestionText = null;
    target.etAnswerCorrect = null;
    target.etAnswerBad1 = null;
    target.etAnswerBad2 = null;
    target.etAnswerBad3 = null;
    target.etTexts = null;

    ((TextView) view2131361905).setOnEditorActionListener(null);
    view2131361905 = null;
    // Each kept view has its listener removed before its reference is dropped.
    view2131361829.setOnClickListener(null);
    view2131361829 = null;
    view2131362091.setOnClickListener(null);
    view2131362091 = null;

    // Parent bindings are released last, after this class's own views.
    super.unbind();
  }
}
