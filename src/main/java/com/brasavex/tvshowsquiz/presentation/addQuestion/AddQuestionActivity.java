/*
 * Screen where the user types a question and four answers for one production and submits them. On
 * creation it reads the production hash, id and title from the launching Intent and hands the hash
 * to the presenter. It then asks the presenter to load the production, which reports back through
 * onProductionLoadSuccess or onProductionLoadFailed. Submitting shows the injected progress
 * dialog, checks that all five fields are filled and passes the texts to the presenter, which
 * answers with onQuestionAdded or onQuestionAddFailed. Field texts survive recreation through the
 * saved-instance Bundle.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class AddQuestionActivity extends ToolbarShowActivity<AddQuestionPresenter> implements AddQuestionView {

    /**
     * Intent extra keys written by the startIntent overloads and read back in init.
     */
    private static final String EXTRA_PRODUCTION_HASH = "EXTRA_PRODUCTION_HASH";
    private static final String EXTRA_PRODUCTION_ID = "EXTRA_PRODUCTION_ID";
    private static final String EXTRA_PRODUCTION_TITLE = "EXTRA_PRODUCTION_TITLE";

    /**
     * Bundle keys for the five field texts kept across recreation.
     */
    private static class InstanceStateArgs {
        static final String question = "QUESTION";
        static final String answer1 = "ANSWER1";
        static final String answer2 = "ANSWER2";
        static final String answer3 = "ANSWER3";
        static final String answer4 = "ANSWER4";
    }

    //Views
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.etQuestionText)
    EditText etQuestionText;
    @BindView(R.id.etAnswerCorrect)
    EditText etAnswerCorrect;
    @BindView(R.id.etAnswerBad1)
    EditText etAnswerBad1;
    @BindView(R.id.etAnswerBad2)
    EditText etAnswerBad2;
    @BindView(R.id.etAnswerBad3)
    EditText etAnswerBad3;
    /**
     * The same five fields as a list, in form order, so that checkErrors can loop over them.
     */
    @BindViews({R.id.etQuestionText, R.id.etAnswerCorrect, R.id.etAnswerBad1, R.id.etAnswerBad2, R.id.etAnswerBad3})
    List<EditText> etTexts;


    //Dialogs
    @Inject
    MaterialDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter and dialog exist before init uses
        // them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_add_question);
        init();
    }

    /**
     * Launch without a production: empty hash and title, and id 0, which matches the default init
     * uses when the id extra is missing.
     */
    public static Intent startIntent(Context context) {
        Intent intent = new Intent(context, AddQuestionActivity.class);
        intent.putExtra(EXTRA_PRODUCTION_HASH, "");
        intent.putExtra(EXTRA_PRODUCTION_ID, 0);
        intent.putExtra(EXTRA_PRODUCTION_TITLE, "");
        return intent;
    }

    /**
     * Launch for a given production. The hash is what the presenter sends with the question, the
     * id picks the background and the title becomes the toolbar title.
     */
    public static Intent startIntent(Context context, String productionHash, String productionTitle, int productionId) {
        Intent intent = new Intent(context, AddQuestionActivity.class);
        intent.putExtra(EXTRA_PRODUCTION_HASH, productionHash);
        intent.putExtra(EXTRA_PRODUCTION_ID, productionId);
        intent.putExtra(EXTRA_PRODUCTION_TITLE, productionTitle);
        return intent;
    }

    /**
     * answer1 holds the correct answer and answer2 to answer4 hold the wrong ones, mirroring the
     * field order.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(InstanceStateArgs.question, etQuestionText.getText().toString());
        outState.putString(InstanceStateArgs.answer1, etAnswerCorrect.getText().toString());
        outState.putString(InstanceStateArgs.answer2, etAnswerBad1.getText().toString());
        outState.putString(InstanceStateArgs.answer3, etAnswerBad2.getText().toString());
        outState.putString(InstanceStateArgs.answer4, etAnswerBad3.getText().toString());
    }

    /**
     * The Android lifecycle calls this after onCreate, so the views already exist; a missing key
     * restores an empty field.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        etQuestionText.setText(savedInstanceState.getString(InstanceStateArgs.question, ""));
        etAnswerCorrect.setText(savedInstanceState.getString(InstanceStateArgs.answer1, ""));
        etAnswerBad1.setText(savedInstanceState.getString(InstanceStateArgs.answer2, ""));
        etAnswerBad2.setText(savedInstanceState.getString(InstanceStateArgs.answer3, ""));
        etAnswerBad3.setText(savedInstanceState.getString(InstanceStateArgs.answer4, ""));
    }

    private void init() {
        String prodHash = getIntent().getStringExtra(EXTRA_PRODUCTION_HASH);
        int productionId = getIntent().getIntExtra(EXTRA_PRODUCTION_ID, 0);
        String productionTitle = getIntent().getStringExtra(EXTRA_PRODUCTION_TITLE);
        // The hash must be set before any addQuestion call, because the presenter reads it back
        // through getProdHash when sending.
        presenter.setProdHash(prodHash);
        setTitleText(productionTitle);
        setSubtitleText(R.string.add_question_title);
        // The result comes back as onProductionLoadSuccess, which colours the toolbar, or as
        // onProductionLoadFailed, which closes the screen.
        presenter.loadProduction();
        setBackgroundById(productionId);
    }

    @OnClick(R.id.bAddQuestion)
    public void onAddQuestionClick() {
        // The dialog opens before validation, so a failed check has to dismiss it again before
        // returning.
        showProgressDialog();
        if (!checkErrors()) {
            dismissProgressDialog();
            return;
        }
        String question = etQuestionText.getText().toString();
        String correctAnswer = etAnswerCorrect.getText().toString();
        String badAnswer1 = etAnswerBad1.getText().toString();
        String badAnswer2 = etAnswerBad2.getText().toString();
        String badAnswer3 = etAnswerBad3.getText().toString();
        // The language code comes from a string resource, so it follows the resource locale the
        // device selects.
        String lang = getString(R.string.lang);
        // The dialog stays open until the presenter calls onQuestionAdded or onQuestionAddFailed,
        // or until onPause dismisses it.
        presenter.addQuestion(lang, question, correctAnswer, badAnswer1, badAnswer2, badAnswer3);
    }

    /**
     * The null and isShowing checks let this run from onPause or a presenter callback whether or
     * not the dialog is open.
     */
    private void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    private void showProgressDialog() {
        dialog.show();
    }

    /**
     * Every field is checked instead of stopping at the first empty one, so all empty fields get
     * the required-field error at once. For example, with answer2 and answer4 empty, both are
     * marked and false is returned. Text made only of spaces counts as filled.
     */
    private boolean checkErrors() {
        boolean notError = true;
        for (EditText editText : etTexts) {
            if (editText.getText().length() == 0) {
                editText.setError(getString(R.string.overall_field_required));
                notError = false;
            }
        }
        return notError;
    }

    @Override
    public void onQuestionAdded() {
        // The achievement is unlocked only after a successful submission; the toast uses this
        // activity as context even after finish.
        gamesUtils.unlockAchievement(getString(R.string.achievement_create_question));
        dismissProgressDialog();
        finish();
        EsToast.success(this, R.string.add_question_success);
    }

    @Override
    public void onQuestionAddFailed() {
        dismissProgressDialog();
        EsToast.error(this, R.string.add_question_error);
    }

    /**
     * A tap on the question's surrounding container moves focus into the question field.
     */
    @OnClick(R.id.tilQuestionText)
    public void onQuestionTextBackgroundClick() {
        etQuestionText.requestFocus();
    }

    /**
     * Bound to the last answer field, so the keyboard's send action submits the form just like the
     * button. Returning false for other actions leaves them to the default handling.
     */
    @OnEditorAction(R.id.etAnswerBad3)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onAddQuestionClick();
            return true;
        }
        return false;
    }

    /**
     * Closing the dialog here means a request that finishes later dismisses again, which does
     * nothing because of the isShowing check.
     */
    @Override
    protected void onPause() {
        super.onPause();
        dismissProgressDialog();
    }

    /**
     * Without a loaded production the screen cannot go on, so it reports an error and closes.
     */
    @Override
    public void onProductionLoadFailed() {
        EsToast.error(this, R.string.error_unexpected);
        finish();
    }

    /**
     * Colours the toolbar from the production the presenter has loaded.
     */
    @Override
    public void onProductionLoadSuccess() {
        wavedToolbarView.setToolbarColors(presenter.getProduction());
    }
}
