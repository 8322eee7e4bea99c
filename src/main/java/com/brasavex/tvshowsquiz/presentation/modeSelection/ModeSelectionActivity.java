/*
 * Shows the game-mode menu for one TV show and makes sure that show's questions and fun facts are
 * in the local database first. onCreate reads the show hash, title and production id from the
 * intent, passes the hash to the presenter, asks the presenter to load the production and then
 * starts load(). load() parses the show's raw JSON resource on an IO thread and writes it to the
 * database only when its last-update stamp is newer than the stored one. Back on the main thread
 * it either reveals the mode buttons or shows a no-questions hint. Clicks open the arcade,
 * add-question and fun-fact screens or toggle the favourite.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.resources.FunFactJsonDao;
import com.brasavex.tvshowsquiz.domain.resources.JsonFilesReader;
import com.brasavex.tvshowsquiz.domain.resources.ProductionDataDao;
import com.brasavex.tvshowsquiz.domain.resources.QuestionJsonDao;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.DrawableTextView;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.utils.Analytics;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;
import com.github.florent37.viewtooltip.ViewTooltip;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ModeSelectionActivity extends ToolbarShowActivity<ModeSelectionPresenter>
                                   implements ModeSelectionView, LoadingErrorView.OnLoadingRetryListener {

    /**
     * Intent keys shared by start() and init(); both sides must use the same constants or the
     * extras read back as null or 0.
     */
    private static final String EXTRA_SHOW_HASH = "EXTRA_SHOW_HASH";
    private static final String EXTRA_PRODUCTION_ID = "EXTRA_PRODUCTION_ID";
    private static final String EXTRA_SHOW_TITLE = "EXTRA_SHOW_TITLE";
    /**
     * Tag passed to the loading view so that onRetryClick can tell which failed operation to
     * repeat.
     */
    private static final int ERROR_ID_MAIN_LOAD = 1;
    private static final String TAG = ModeSelectionActivity.class.getCanonicalName();

    @BindView(R.id.ivBackground) ImageView ivBackground;

    @BindView(R.id.bModeArcade) Button bModeArcade;
    @BindView(R.id.bModeSurvival) View bModeSurvival;
    @BindView(R.id.bAddQuestion) Button bAddQuestion;
    @BindView(R.id.bFavorite) ImageButton bFavorite;
    @BindView(R.id.bFunFacts) ImageButton bFunFacts;
    @BindView(R.id.levLoading) LoadingErrorView levLoading;
    @BindView(R.id.tvNoQuestions) DrawableTextView tvNoQuestions;
    @BindView(R.id.ivNoQuestions) ImageView ivNoQuestions;


    @Inject AndroidUtils androidUtils;
    @Inject FunFactDao funFactDao;
    @Inject QuestionDao questionDao;

    /**
     * Values copied from the intent in init(); the id selects the raw questions resource and the
     * background, and the title is used for the toolbar and the no-questions hint.
     */
    private int productionId;
    private String prodTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the presenter and the DAOs are set before
        // the base class or init() touch them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_mode_selection);

        // The loading view starts hidden; load() switches it to the loading state right after.
        levLoading.hide();
        init();
    }

    private void showTooltips(){
        // The tooltip appears only while the presenter says it is unseen and the fun-facts button
        // is visible; it closes itself after 7000 ms.
        if(!presenter.isFunFactListTooltipSeen() && bFunFacts.getVisibility() == View.VISIBLE) {
            ViewTooltip
                    .on(this, bFunFacts)
                    .autoHide(true, 7000)
                    .corner(30)
                    .position(ViewTooltip.Position.BOTTOM)
                    .text(getString(R.string.game_mode_fun_facts_tooltip))
                    .textColor(Color.WHITE)
                    .color(ContextCompat.getColor(getApplicationContext(), R.color.tooltip_background))
                    .show();
        }
    }


    /**
     * Builds the intent that init() later unpacks; any caller must supply the production id,
     * because it picks both the questions file and the background.
     */
    public static Intent start(Context context, String showHash, String showTitle, int productionId) {
        Intent intent = new Intent(context, ModeSelectionActivity.class);
        intent.putExtra(EXTRA_SHOW_HASH, showHash);
        intent.putExtra(EXTRA_PRODUCTION_ID, productionId);
        intent.putExtra(EXTRA_SHOW_TITLE, showTitle);

        return intent;
    }

    private void init() {
        levLoading.setRetryListener(this);
        String showHash = getIntent().getStringExtra(EXTRA_SHOW_HASH);
        // A missing id reads as 0, which is then used as is to look up the raw questions resource.
        productionId = getIntent().getIntExtra(EXTRA_PRODUCTION_ID, 0);
        prodTitle = getIntent().getStringExtra(EXTRA_SHOW_TITLE);

        // The hash must be set before load() runs, because the question and fun-fact mapping reads
        // it back from the presenter to tag every row.
        presenter.setProdHash(showHash);

        setTitleText(prodTitle);
        setSubtitleText(R.string.game_mode_subtitle);
        // The production loads separately from the questions; its outcome arrives through
        // onProductionLoadSuccess or onProductionLoadFailed.
        presenter.loadProduction();

        load();
    }

    private void setButtonsVisibility(boolean visible) {
        if (visible) {
            bModeArcade.setVisibility(View.VISIBLE);
            bModeSurvival.setVisibility(View.VISIBLE);
            bAddQuestion.setVisibility(View.VISIBLE);
        } else {
            bModeArcade.setVisibility(View.GONE);
            bModeSurvival.setVisibility(View.GONE);
            bAddQuestion.setVisibility(View.GONE);
        }
    }

    /**
     * Also serves as the retry path, so every call first resets the screen to the loading state
     * with the mode buttons hidden.
     */
    private void load() {
        levLoading.loading();

        // The raw resource id is looked up by the name "questions" together with the production
        // id, so each show has its own JSON file.
        int prodQuestionsFileIdentifier = androidUtils.getRawRes("questions", productionId);
        setButtonsVisibility(false);

        InputStream questionsInput = getResources().openRawResource(prodQuestionsFileIdentifier);
        // The stored timestamp is read once on the calling thread and captured by the lambda below
        // for comparison.
        Date lastUpdated = presenter.getProductionLastUpdate();

        JsonFilesReader jsonFilesReader = new JsonFilesReader();

        // The subscription is added to the presenter's disposable so it can be disposed with the
        // presenter. Parsing and the inner database step both run on the IO scheduler, and only
        // the result handling is moved to the main thread.
        presenter.addToDisposable(
                Observable
                        .fromCallable(() -> jsonFilesReader.getProductionData(questionsInput))
                        .subscribeOn(Schedulers.io())
                        .flatMap(productionDataDao -> Observable.fromCallable(() -> {
                            // Data is written only when the file is newer. For example, if the
                            // stored stamp is T1 and the file says T2 after T1, the rows are
                            // upserted and T2 is saved. If the stamps are equal, the write is
                            // skipped, but the parsed data still goes on to onQuestionsLoaded.
                            if (productionDataDao.getLastUpdate().after(lastUpdated)) {

                                insertOrUpdateData(productionDataDao);

                                // The new stamp is saved only after both inserts return; if an
                                // insert throws, the error handler runs and the old stamp is kept,
                                // so a retry attempts the write again.
                                presenter.setProductionLastUpdate(productionDataDao.getLastUpdate());
                            }
                            return productionDataDao;
                        })
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onQuestionsLoaded, throwable -> {
                            LogHelper.d(TAG, "Loading questions error", throwable);
                            CrashlyticsHelper.logException(TAG, "load", throwable);
                            onLoadingFailed();
                        }));
    }

    /**
     * Passing ERROR_ID_MAIN_LOAD means the retry button brings control back to load().
     */
    private void onLoadingFailed() {
        setButtonsVisibility(false);
        levLoading.error(R.string.error_unexpected, ERROR_ID_MAIN_LOAD);
    }

    private void onQuestionsLoaded(ProductionDataDao productionDataDao) {
        levLoading.hide();

        // The choice rests on the questions parsed from the file, not on what is stored in the
        // database.
        if (!productionDataDao.getQuestions().isEmpty()) {
            showTooltips();
            setBackgroundById(productionId);
            setButtonsVisibility(true);
        } else {
            // No questions available: hide game modes and show a hint instead
            bModeArcade.setVisibility(View.GONE);
            bModeSurvival.setVisibility(View.GONE);
            // The add-question button stays visible so the user can still contribute to a show
            // that has no questions.
            bAddQuestion.setVisibility(View.VISIBLE);
            bFunFacts.setVisibility(View.GONE);
            bFavorite.setVisibility(View.GONE);
            ivNoQuestions.setVisibility(View.VISIBLE);
            tvNoQuestions.setVisibility(View.VISIBLE);
            tvNoQuestions.setText(getString(R.string.game_mode_no_questions_hint, prodTitle));
        }
    }

    /**
     * Turns each JSON question into a database Question tagged with the current show hash, keeping
     * the input order. An empty input gives an empty list.
     */
    private List<Question> mapQuestionsDao(List<QuestionJsonDao> questionDaoList) {
        ArrayList<Question> questions = new ArrayList<>(questionDaoList.size());
        for (QuestionJsonDao jsonQuestion : questionDaoList) {
            questions.add(new Question(jsonQuestion.getHash(),
                    jsonQuestion.getText(),
                    jsonQuestion.getAnswer1(),
                    jsonQuestion.getAnswer2(),
                    jsonQuestion.getAnswer3(),
                    jsonQuestion.getAnswer4(),
                    presenter.getProdHash(),
                    jsonQuestion.getIndex()
            ));
        }

        return questions;
    }

    /**
     * Questions are written before fun facts, so if the question write throws, the fun facts are
     * not written at all.
     */
    private void insertOrUpdateData(ProductionDataDao productionDataDao) {
        List<Question> questions = mapQuestionsDao(productionDataDao.getQuestions());
        List<FunFact> funFacts = mapFunFactsDao(productionDataDao.getFunFacts());

        questionDao.insertOrUpdate(questions);
        funFactDao.insertOrUpdate(funFacts);
    }

    /**
     * Same mapping as for questions: order is kept, every fun fact gets the current show hash, and
     * the list is pre-sized to the input.
     */
    private List<FunFact> mapFunFactsDao(List<FunFactJsonDao> funFactDaoList) {
        ArrayList<FunFact> funFacts = new ArrayList<>(funFactDaoList.size());
        for (FunFactJsonDao jsonFunFact : funFactDaoList) {
            funFacts.add(new FunFact(jsonFunFact.getHash(),
                    jsonFunFact.getText(),
                    jsonFunFact.getSource(),
                    presenter.getProdHash(),
                    jsonFunFact.getIndex()
            ));
        }

        return funFacts;
    }

    @OnClick(R.id.bModeArcade)
    public void onArcadeClick() {
        // Passes the show hash, title and production id on, so the level screen works on the same
        // show.
        startActivity(ArcadeLevelSelectionActivity.startIntent(ModeSelectionActivity.this,
                presenter.getProdHash(), prodTitle, productionId));
    }

    @OnClick(R.id.bModeSurvival)
    public void onSurvivalClick() {
        // Survival mode starts no game; the click only shows an informational toast.
        EsToast.info(this, R.string.game_mode_survival_coming_soon_info);
    }

    @OnClick(R.id.bFavorite)
    public void onFavoriteClick() {
        Analytics.logEvent(Analytics.LevelList.FAVORITE);
        // The achievement unlock is requested on every favourite click, before the presenter
        // toggles the state; gamesUtils is a field of the base activity.
        gamesUtils.unlockAchievement(getString(R.string.achievement_like_production));
        presenter.favorite();
    }

    @OnClick(R.id.bAddQuestion)
    public void onAddQuestionClick(){
        startActivity(AddQuestionActivity.startIntent(ModeSelectionActivity.this,
                presenter.getProdHash(), prodTitle, productionId));
    }

    @OnClick(R.id.bFunFacts)
    public void onFunFactsClick(){
        Analytics.logEvent(Analytics.FunFacts.OPEN_LIST);
        // The tooltip is marked as seen before the list opens, so showTooltips will not show it
        // again on later loads.
        presenter.setFunFactListTooltipSeen();
        startActivity(FunFactListActivity.start(this, presenter.getProdHash(),
                prodTitle, productionId));
    }

    @Override
    public void onProductionLoadFailed() {
        EsToast.error(this, R.string.error_unexpected);
        // Without the production the screen cannot work, so the user gets an error toast and the
        // activity closes.
        finish();
    }

    @Override
    public void onProductionLoadSuccess() {
        // Both the toolbar and the heart icon are taken from the production the presenter has just
        // loaded.
        setToolbar(presenter.getProduction());
        setFavoriteImage(presenter.getProduction().isFavorite());
        presenter.updateNewestCreatedDate();
    }

    @Override
    public void onFavoriteSuccess(boolean isSaved) {
        setFavoriteImage(isSaved);
    }

    /**
     * Swaps between the filled and the outlined heart vector; the state itself is kept by the
     * presenter.
     */
    private void setFavoriteImage(boolean isFavorite) {
        VectorDrawableCompat icon;
        if (isFavorite) {
            icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_favorite_white_24dp, null);
        } else {
            icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_favorite_border_white_24dp, null);
        }
        bFavorite.setImageDrawable(icon);
    }

    @Override
    public void onError(@StringRes int messageId) {
        EsToast.error(this, messageId);
    }

    @Override
    public void onRetryClick(int errorId) {
        // Only the main-load error id triggers a reload; any other id is ignored.
        switch (errorId) {
            case ERROR_ID_MAIN_LOAD:
                load();
                break;
        }
    }
}
