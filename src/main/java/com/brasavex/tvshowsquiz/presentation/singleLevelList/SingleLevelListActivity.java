/*
 * Shows the arcade levels in a three-column grid and opens a level game once enough questions have
 * been answered. Each onResume reruns init, which asks the presenter to load questions, and the
 * presenter answers through onLevelsLoadSuccess or onLevelsLoadFailed. The first completely
 * visible grid position is kept in scrollItemPosition. It is saved on pause and into the instance
 * state bundle, then reapplied after every load so the grid returns to where the user left it. The
 * unlocked-items button shows a tooltip on every resume until the button has been clicked.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.LevelListItem;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.github.florent37.viewtooltip.ViewTooltip;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class SingleLevelListActivity extends ToolbarShowActivity<SingleLevelListPresenter>
        implements SingleLevelsListAdapter.OnShowListener, SingleLevelListPresenter.SingleLevelListView {

    @BindView(R.id.rvShowsList)
    RecyclerView rvShowsList;
    @Inject
    SingleLevelsListAdapter adapter;

    @BindView(R.id.vRoot)
    ConstraintLayout vRoot;
    @BindView(R.id.bUnlockedItems)
    ImageButton bUnlockedItems;
    /**
     * The grid position to scroll to after the next load. It is written in onPause,
     * onSaveInstanceState and onRestoreInstanceState, and read only in onLevelsLoadSuccess.
     */
    private int scrollItemPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that injected fields such as the presenter and
        // adapter are set before the base activity's onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_single_level_list);
    }


    /**
     * Runs on every resume, not once. The title, layout manager and item animator are installed
     * again and questions are reloaded, so coming back from a game refreshes both the levels and
     * the answered count.
     */
    private void init() {
        setTitleText(getString(R.string.level_list_title));
        presenter.loadQuestions();
        // onSaveInstanceState and onPause cast the layout manager to GridLayoutManager, which
        // relies on this line having installed it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        rvShowsList.setLayoutManager(gridLayoutManager);
        rvShowsList.setHasFixedSize(true);
        rvShowsList.setItemAnimator(new DefaultItemAnimator());
        showTooltips();
    }

    private void showTooltips() {
        // The seen flag is set only when the button is clicked, so the tooltip returns on each
        // resume until then. It auto-hides after 7000 ms, and a hidden button gets no tooltip.
        if (!presenter.isFunFactListTooltipSeen()) {
            if (bUnlockedItems.getVisibility() == View.VISIBLE)
                ViewTooltip
                        .on(this, bUnlockedItems)
                        .autoHide(true, 7000)
                        .corner(30)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text(getString(R.string.single_unlocked_items_tooltip))
                        .textColor(Color.WHITE)
                        .color(ContextCompat.getColor(getApplicationContext(), R.color.tooltip_background))
                        .show();
        }
    }

    /**
     * onRestoreInstanceState runs before onResume, so a restored scroll position is already stored
     * when init starts the load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    @OnClick(R.id.bUnlockedItems)
    public void onUnlockedItemsClick() {
        // Marking the tooltip as seen here is what stops showTooltips from showing it on later
        // resumes.
        presenter.setFunFactListTooltipSeen();
        startActivity(FunFactListActivity.start(this, "", "", 0));
    }


    /**
     * The threshold grows in step with the index. Level 0 needs a count of 0 or more, while level
     * 3 needs three times ANSWERED_QUESTIONS_REQUIREMENT. A click on a level still locked has no
     * visible effect here.
     */
    @Override
    public void onShowClick(int levelIndex) {
        // A level opens once five answered questions per level index are reached
        if (presenter.getAllQuestionsAnsweredCount() >= levelIndex * SingleLevelsListAdapter.ANSWERED_QUESTIONS_REQUIREMENT) {
            // Each opened level bumps all three achievement counters by one call each, before the
            // game starts.
            gamesUtils.incrementAchievement(getString(R.string.achievement_10_arcade_games));
            gamesUtils.incrementAchievement(getString(R.string.achievement_100_arcade_games));
            gamesUtils.incrementAchievement(getString(R.string.achievement_1000_arcade_games));

            startActivity(ArcadeGameActivity.startIntent(this, "", "a", levelIndex));
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The position is captured only when the list and its layout manager exist; otherwise the
        // value last set by onPause or restore is saved.
        if (rvShowsList != null && rvShowsList.getLayoutManager() != null) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) rvShowsList.getLayoutManager();
            scrollItemPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
        }
        outState.putInt("scrollItemPosition", scrollItemPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored value takes effect in the next onLevelsLoadSuccess, after init reloads the
        // levels in onResume.
        scrollItemPosition = savedInstanceState.getInt("scrollItemPosition");
    }

    @Override
    protected void onPause() {
        // Saving here also covers leaving for a game or the fun-fact screen without any
        // configuration change, so the next resume reloads the levels and scrolls back.
        if (rvShowsList != null && rvShowsList.getLayoutManager() != null) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) rvShowsList.getLayoutManager();
            scrollItemPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
        }
        super.onPause();
    }

    @Override
    public void onLevelsLoadSuccess(List<LevelListItem> levels) {
        // The answered count is set before the levels and before the adapter is attached, so the
        // adapter's first binding sees both values.
        adapter.setAnsweredCount(presenter.getAllQuestionsAnsweredCount());
        adapter.setLevels(levels);
        rvShowsList.setAdapter(adapter);
        // Scrolling comes after setAdapter so the position refers to the freshly loaded items.
        if (rvShowsList != null && rvShowsList.getLayoutManager() != null)
            rvShowsList.getLayoutManager().scrollToPosition(scrollItemPosition);
    }

    @Override
    public void onLevelsLoadFailed(int error) {
        // The error code is not used; every failure shows the same loading-failed toast.
        EsToast.error(this, R.string.overall_loading_failed);
    }
}
