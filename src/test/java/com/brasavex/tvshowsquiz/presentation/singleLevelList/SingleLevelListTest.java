/*
 * Checks the single-production level list in two ways: through the started activity, and by
 * driving its SingleLevelsListAdapter directly. The second test feeds the adapter its own levels
 * and binds one ViewHolder to several positions in turn, the way a RecyclerView recycles rows.
 * Star images left over from one level would therefore show up in the next.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.LevelListItem;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The single-production level list is declared and opens when started directly. This
 * build holds no single-production questions, so its list is the "more soon" tile alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleLevelListTest {

    @Test
    public void startedDirectlyItShowsItsListAndOpensTheUnlockedItems() {
        SingleLevelListActivity levels = Robolectric.buildActivity(SingleLevelListActivity.class).setup().get();
        RecyclerView grid = levels.findViewById(R.id.rvShowsList);
        // Both conditions are needed: the adapter can be set before any row is laid out, and
        // getChildAt(0) below needs a child.
        TestApp.until("the level list", () -> grid.getAdapter() != null && grid.getChildCount() > 0);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("More shows coming every week", ((TextView) grid.getChildAt(0)).getText().toString());

        TestApp.click(levels.bUnlockedItems);
        assertEquals(FunFactListActivity.class.getName(),
                shadowOf(levels).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecycledRowShowsOnlyTheStarsOfItsOwnLevel() {
        SingleLevelListActivity levels = Robolectric.buildActivity(SingleLevelListActivity.class).setup().get();
        RecyclerView grid = levels.findViewById(R.id.rvShowsList);
        TestApp.until("the level list", () -> grid.getAdapter() != null);
        SingleLevelsListAdapter adapter = levels.adapter;
        adapter.setAnsweredCount(10);
        adapter.setLevels(Arrays.asList(new LevelListItem("", 7, false, false), new LevelListItem("", 3, false, false),
                new LevelListItem("", 1, false, false), new LevelListItem()));
        // One holder, created for the row type of position 0, is reused for every bind below.
        SingleLevelsListAdapter.ViewHolder row = (SingleLevelsListAdapter.ViewHolder) adapter.onCreateViewHolder(grid, adapter.getItemViewType(0));

        adapter.onBindViewHolder(row, 0);
        // With 10 answered overall, a level with 7 reaches the third star; a VectorDrawableCompat
        // on an image marks that star as earned in these checks.
        assertTrue(row.ivSingleStar3.getDrawable() instanceof VectorDrawableCompat);
        adapter.onBindViewHolder(row, 1);
        assertTrue(row.ivSingleStar1.getDrawable() instanceof VectorDrawableCompat);
        // Level 3 earns the first star only, so stars 2 and 3 must be reset from the previous bind
        // of level 7, not kept.
        assertFalse(row.ivSingleStar2.getDrawable() instanceof VectorDrawableCompat);
        assertFalse(row.ivSingleStar3.getDrawable() instanceof VectorDrawableCompat);
        // Back to level 7 first, so the holder carries that level's stars when level 1 is bound
        // next.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 2);  // one answered question earns no star yet
        assertFalse(row.ivSingleStar1.getDrawable() instanceof VectorDrawableCompat);
        // An unearned star keeps its place: the image stays visible with another drawable rather
        // than being hidden.
        assertEquals(View.VISIBLE, row.ivSingleStar1.getVisibility());
    }
}
