/*
 * Builds the single-player level list off the main thread and hands it to the view. loadQuestions
 * reads the question count on the io scheduler and turns it into a level count. It stores a
 * details row per level, builds one list item per level plus a trailing placeholder, and delivers
 * the list on the main thread. Any error along the chain is logged and reported to the view as a
 * string resource id. Building the items also records the overall answered total, read later
 * through getAllQuestionsAnsweredCount.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.LevelListItem;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SingleLevelListPresenter extends BasePresenter<SingleLevelListPresenter.SingleLevelListView> {

    private static final String TAG = SingleLevelListPresenter.class.getName();

    private final GlobalPreferences globalPreferences;
    private final QuestionDao questionDao;
    private final LevelDetailsDao levelDetailsDao;
    /**
     * Sum of the answered counts of all listed levels. It is set once the items are built, so it
     * holds the last full total, or 0 before the first load.
     */
    private int answeredQuestionsCount;

    @Inject
    public SingleLevelListPresenter(SingleLevelListView view,
                                    QuestionDao questionDao,
                                    LevelDetailsDao levelDetailsDao,
                                    GlobalPreferences globalPreferences) {
        super(view);
        this.globalPreferences = globalPreferences;
        this.levelDetailsDao = levelDetailsDao;
        this.questionDao = questionDao;
    }

    /**
     * Every map step runs on the io thread because observeOn comes after them, so the DAO calls
     * never touch the main thread. Integer division drops leftover questions that do not fill a
     * whole level. The subscription goes to addToDisposable from BasePresenter.
     */
    void loadQuestions() {
        addToDisposable(Flowable.fromCallable(() -> questionDao.getCount(""))
            .subscribeOn(Schedulers.io())
            .map(questionsCount -> questionsCount / ArcadeUtils.ROUNDS_PER_LEVEL)
            .map(this::createLevelDetails)
            .map(this::createLevelListItems)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::onLevelsLoadSuccess, e -> {
                LogHelper.d(TAG, "Loading levels error", e);
                CrashlyticsHelper.logException(TAG, "loadLevels", e);
                // The view gets a string resource id, not the exception, so it only has to show
                // the message.
                view.onLevelsLoadFailed(R.string.level_list_load_failed);
            })
        );
    }

    /**
     * Level i covers questions from i * ROUNDS_PER_LEVEL up to (i + 1) * ROUNDS_PER_LEVEL, queried
     * one level at a time. A level whose details row is missing is left out of the list, so later
     * items shift down one position. Its answered count still goes into the total.
     */
    private List<LevelListItem> createLevelListItems(int levelsCount) {
        List<LevelListItem> levels = new ArrayList<>();
        int allAnsweredCount = 0;
        for (int i = 0; i < levelsCount; i++) {
            int from = i * ArcadeUtils.ROUNDS_PER_LEVEL;
            int to = from + ArcadeUtils.ROUNDS_PER_LEVEL;
            int answeredCount = questionDao.getAnsweredCount("", from, to);
            allAnsweredCount += answeredCount;
            LevelDetails levelDetails = levelDetailsDao.byIndex("", i);
            // The bought and passed flags come from the stored row; without a row the level cannot
            // be shown.
            if (levelDetails != null) {
                LevelListItem item = new LevelListItem("", answeredCount, levelDetails.isBought(), levelDetails.isPassed());
                levels.add(item);
            }
        }
        // Set once the total is complete, so a tap during a reload still sees the last total.
        answeredQuestionsCount = allAnsweredCount;
        // Placeholder to display more levels every week item
        levels.add(new LevelListItem());

        return levels;
    }

    public boolean isFunFactListTooltipSeen() {
        return globalPreferences.isFunFactListTooltipSeen();
    }

    public void setFunFactListTooltipSeen() {
        globalPreferences.setFunFactListTooltipSeen();
    }

    // Stores a details row for every level and passes the level count on.
    private int createLevelDetails(int levelsCount) {
        List<LevelDetails> levelDetails = new ArrayList<>();
        for (int i = 0; i < levelsCount; i++) {
            levelDetails.add(new LevelDetails("", i));
        }
        // Runs before createLevelListItems in the chain, so byIndex can find the rows inserted
        // here.
        levelDetailsDao.insert(levelDetails);
        return levelsCount;
    }

    /**
     * Returns whatever the last completed createLevelListItems wrote, which happens on the io
     * thread.
     */
    public int getAllQuestionsAnsweredCount() {
        return answeredQuestionsCount;
    }

    public interface SingleLevelListView {

        void onLevelsLoadSuccess(List<LevelListItem> levels);

        void onLevelsLoadFailed(int messageId);
    }
}
