package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 16: the single-production level list is declared and opens when started directly. This
 * build holds no single-production questions, so its list is the "more soon" tile alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleLevelListTest {

    @Test
    public void startedDirectlyItShowsItsListAndOpensTheUnlockedItems() {
        SingleLevelListActivity levels = Robolectric.buildActivity(SingleLevelListActivity.class).setup().get();
        RecyclerView grid = levels.findViewById(R.id.rvShowsList);
        TestApp.until("the level list", () -> grid.getAdapter() != null && grid.getChildCount() > 0);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("More shows coming every week", ((TextView) grid.getChildAt(0)).getText().toString());

        TestApp.click(levels.bUnlockedItems);
        assertEquals(FunFactListActivity.class.getName(),
                shadowOf(levels).getNextStartedActivity().getComponent().getClassName());
    }
}
