/*
 * Loads the arcade level list for the current production. On an IO thread it reads the total
 * answered count and asks the view for level names. It then inserts a LevelDetails record for each
 * name index and builds one LevelListItem for each index that has a stored record. The result
 * reaches the view on the main thread. Errors are logged, sent to Crashlytics and reported to the
 * view as a string resource. The cached count and isLevelBought serve callers after loading.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArcadeLevelListPresenter extends ProductionPresenter<ArcadeLevelListView> {

    private static final String TAG = ArcadeLevelListPresenter.class.getCanonicalName();

    private static final int QUESTIONS_PER_LEVEL = 7;

    private final QuestionDao questionDao;

    private final LevelDetailsDao levelDetailsDao;

    /**
     * Stays 0 until loadLevels' stream has passed its first map; the value is written from the IO
     * thread.
     */
    private long answeredQuestionsCount;

    @Inject
    public ArcadeLevelListPresenter(
            final ArcadeLevelListView view,
            final QuestionDao questionDao,
            final LevelDetailsDao levelDetailsDao,
            final ProductionDao productionDao) {
        super(view, productionDao);
        this.questionDao = questionDao;
        this.levelDetailsDao = levelDetailsDao;
    }

    void loadLevels() {
        addToDisposable(
                Flowable.fromCallable(() -> questionDao.getAnsweredCount(getProdHash()))
                        .subscribeOn(Schedulers.io())
                        .map(answeredCount -> {
                            // A side effect kept here so that getAnsweredQuestionsCount can later
                            // pass the same total to the adapter.
                            answeredQuestionsCount = answeredCount;
                            return answeredCount;
                        })
                        .flatMap(answeredCount -> Flowable.fromCallable(view::getLevelNames))
                        .map(this::createLevelDetails)
                        .map(this::createLevelListItems)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                view::onLevelsLoadSuccess,
                                e -> {
                                    LogHelper.d(TAG, "Loading levels error", e);
                                    CrashlyticsHelper.logException(TAG, "loadLevels", e);
                                    view.onLevelsLoadFailed(R.string.level_list_load_failed);
                                })
        );
    }

    private List<LevelListItem> createLevelListItems(final String[] levelNames) {
        List<LevelListItem> result = new ArrayList<>();

        for (int i = 0; i < levelNames.length; i++) {
            // Level i covers start i*7 and end i*7+7, so i = 2 queries from 14 to 21.
            final int start = i * QUESTIONS_PER_LEVEL;
            final int end = start + QUESTIONS_PER_LEVEL;

            int answeredCount = questionDao
                    .getAnsweredCount(getProdHash(), start, end);

            LevelDetails levelDetails = levelDetailsDao
                    .byIndex(getProdHash(), i);

            // An index without a stored record is skipped, so the result can be shorter than
            // levelNames.
            if (levelDetails != null) {
                result.add(
                        new LevelListItem(
                                levelNames[i],
                                answeredCount,
                                levelDetails.isBought(),
                                levelDetails.isPassed()));
            }
        }
        return result;
    }

    private String[] createLevelDetails(final String[] levelNames) {

        int length = levelNames.length;
        List<LevelDetails> levelDetails = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            // A record for every index is built and inserted on each load.
            levelDetails.add(new LevelDetails(getProdHash(), i));
        }
        levelDetailsDao.insert(levelDetails);
        return levelNames;
    }

    boolean isLevelBought(final int level) {
        // Queries the DAO on the calling thread; a missing record counts as not bought.
        LevelDetails levelDetails = levelDetailsDao.byIndex(getProdHash(), level);
        return levelDetails != null && levelDetails.isBought();
    }

    long getAnsweredQuestionsCount() {
        return answeredQuestionsCount;
    }
}
