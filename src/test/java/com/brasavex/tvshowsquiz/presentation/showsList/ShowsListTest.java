/*
 * Tests the shows list: the grid opened from the main menu, its search filter, the group order and
 * the scroll position kept across recreation. The grid and tiles helpers wait for the
 * asynchronously filled adapter and read each tile's title, with the "More shows" tile always
 * last. Favourites are toggled through the mode-selection screen. The order is then read again
 * from a freshly opened list, so every step depends on the database state the previous step left
 * behind.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import static com.brasavex.tvshowsquiz.TestApp.click;
import static com.brasavex.tvshowsquiz.TestApp.modes;
import static com.brasavex.tvshowsquiz.TestApp.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionSharedPreferences;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The shows list, its groups and order, the search filter and the scroll position. */
@RunWith(RobolectricTestRunner.class)
public class ShowsListTest {

    /**
     * Text of the trailing tile; search never filters it out.
     */
    private static final String MORE = "More shows coming every week";

    static RecyclerView grid(ShowsListActivity list) {
        RecyclerView grid = list.findViewById(R.id.rvShowsList);
        // Waits until the adapter holds more than the trailing tile and at least one child has
        // been laid out.
        TestApp.until("the tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1 && grid.getChildCount() > 0);
        return grid;
    }

    static List<String> tiles(RecyclerView grid) {
        // Idling first lets pending filter results and layout finish before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.tvShowItemTitle);
            // Show tiles have a tvShowItemTitle; the trailing tile is itself a TextView, so its
            // own text is used.
            titles.add(String.valueOf(title != null ? title.getText() : ((TextView) grid.getChildAt(i)).getText()));
        }
        // The check that every adapter item is laid out limits this helper to grids that fit on
        // screen.
        assertEquals(grid.getAdapter().getItemCount(), titles.size());
        return titles;
    }

    static ShowsListActivity openList() {
        return Robolectric.buildActivity(ShowsListActivity.class).setup().get();
    }

    @Test
    public void playOpensTheGridWhoseSearchFiltersAndWhoseTileOpensModes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        click(main.findViewById(R.id.bMainPlay));
        ShowsListActivity list = Robolectric.buildActivity(ShowsListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView grid = grid(list);
        // Friends comes last among the shows because it has no questions.
        assertEquals(Arrays.asList("Breaking Bad", "Gra o tron", "Stranger Things", "Friends", MORE), tiles(grid));

        AutoCompleteTextView search = list.findViewById(R.id.atvProdSearch);
        assertFalse(search.isShown());
        click(list.findViewById(R.id.bProdSearch));
        assertTrue(search.isShown());
        // The suggestions hold the four show titles, without the trailing tile.
        assertEquals(4, search.getAdapter().getCount());

        search.setText("in");
        // "in" matches "Breaking Bad" and "Stranger Things" but not "Gra o tron" or "Friends"; the
        // trailing tile stays.
        assertEquals(Arrays.asList("Breaking Bad", "Stranger Things", MORE), tiles(grid));
        search.setText("");
        assertEquals(5, tiles(grid).size());
        // Filtering again after clearing gives the same three tiles, so one filter does not build
        // on the last.
        search.setText("in");
        assertEquals(3, tiles(grid).size());
        search.setText("");
        assertEquals(5, tiles(grid).size());

        // Child 3 is Friends, whose intent carries hash "prod_friends" and id 3.
        click(grid.getChildAt(3).findViewById(R.id.vShowRoot));
        Intent modes = shadowOf(list).getNextStartedActivity();
        assertEquals(ModeSelectionActivity.class.getName(), modes.getComponent().getClassName());
        assertEquals("Friends", modes.getStringExtra("EXTRA_SHOW_TITLE"));
        assertEquals("prod_friends", modes.getStringExtra("EXTRA_SHOW_HASH"));
        assertEquals(3, modes.getIntExtra("EXTRA_PRODUCTION_ID", 0));
    }

    @Test
    public void searchIgnoresCaseAndMatchesOnlyLocalTitles() {
        startApp();
        ShowsListActivity list = openList();
        RecyclerView grid = grid(list);
        click(list.findViewById(R.id.bProdSearch));
        AutoCompleteTextView search = list.findViewById(R.id.atvProdSearch);
        // "GRA O" finds "Gra o tron", so matching ignores case.
        search.setText("GRA O");
        assertEquals(Arrays.asList("Gra o tron", MORE), tiles(grid));
        // "Game of" finds nothing while original titles are off: only the displayed titles are
        // searched.
        search.setText("Game of");
        assertEquals(Arrays.asList(MORE), tiles(grid));
        search.setText("");
        assertEquals(5, tiles(grid).size());

        InputMethodManager keyboard = (InputMethodManager) list.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opening the search showed the soft keyboard; a second tap on the search button hides it.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        click(list.findViewById(R.id.bProdSearch));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    /** Opens a production's mode selection from its tile and taps the heart once. */
    private static void toggleFavourite(int tile) {
        // Opens a new list each time, so the tile index refers to the current order.
        ShowsListActivity list = openList();
        click(grid(list).getChildAt(tile).findViewById(R.id.vShowRoot));
        ImageView heart = modes(shadowOf(list).getNextStartedActivity()).findViewById(R.id.bFavorite);
        Drawable before = heart.getDrawable();
        click(heart);
        TestApp.until("the heart to change", () -> heart.getDrawable() != before);
    }

    @Test
    public void groupsAreNewThenFavouritesThenWithQuestionsThenOthersByTitle() {
        startApp();
        // shows.json gained Stranger Things after the last stored newest date
        new ProductionSharedPreferences(RuntimeEnvironment.getApplication()).setNewestCreatedDate(new Date(1525132800000L));
        // Original titles on, so Game of Thrones shows its original title.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(GlobalPreferences.PREF_USE_ORIGINAL_TITLES, true).commit();
        RecyclerView grid = grid(openList());
        // Stranger Things is the only show newer than the stored date, so it leads; Friends,
        // without questions, comes after the shows that have them.
        assertEquals(Arrays.asList("Stranger Things", "Breaking Bad", "Game of Thrones", "Friends", MORE), tiles(grid));
        View badge = grid.getChildAt(2).findViewById(R.id.ivImageRight);
        // Game of Thrones is not a favourite yet, so its badge is hidden.
        assertFalse(badge.isShown());

        toggleFavourite(2);
        grid = grid(openList());
        // As a favourite, Game of Thrones moves ahead of Breaking Bad, and its badge now shows at
        // position 1.
        assertEquals(Arrays.asList("Stranger Things", "Game of Thrones", "Breaking Bad", "Friends", MORE), tiles(grid));
        assertTrue(grid.getChildAt(1).findViewById(R.id.ivImageRight).isShown());

        // Position 1 is now Game of Thrones, so this tap removes the favourite and restores the
        // earlier order.
        toggleFavourite(1);
        assertEquals(Arrays.asList("Stranger Things", "Breaking Bad", "Game of Thrones", "Friends", MORE), tiles(grid(openList())));
    }

    @Test
    @Config(qualifiers = "w320dp-h400dp")
    public void recreationKeepsTheListAndItsScrollPosition() {
        startApp();
        // With the small screen from the qualifiers, the five tiles do not all fit, so scrolling
        // changes the first visible item.
        ActivityController<ShowsListActivity> controller = Robolectric.buildActivity(ShowsListActivity.class).setup();
        RecyclerView grid = grid(controller.get());
        // Scrolling to the last item, the trailing tile, leaves item 3 as the first fully visible
        // one on this screen size.
        grid.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).findFirstCompletelyVisibleItemPosition());

        // Recreation builds a new activity and RecyclerView; the same five items and first visible
        // position 3 show the state was restored.
        controller.recreate();
        RecyclerView recreated = grid(controller.get());
        assertNotSame(grid, recreated);
        assertEquals(5, recreated.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) recreated.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }
}
