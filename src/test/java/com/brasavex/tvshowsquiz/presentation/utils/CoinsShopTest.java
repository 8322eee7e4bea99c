/*
 * Starts an arcade game at level 0 through the ArcadeScreens helpers and opens the coins shop by
 * clicking the cash counter. After each tile is tapped, it follows the balance through coins() and
 * the counter text.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import static com.brasavex.tvshowsquiz.TestApp.click;
import static com.brasavex.tvshowsquiz.presentation.arcade.ArcadeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coins shop, opened from the coins in a game. */
@RunWith(RobolectricTestRunner.class)
public class CoinsShopTest {

    @Test
    public void shopPaysForAdsSocialPagesOnceAndSharingEveryTwoHours() {
        Intent arcade = arcadeIntent();
        ArcadeGameActivity game = startGame(levelList(arcade), 0);

        MaterialDialog shop = openShop(game);
        // Six tiles at first; after the three social pages are used, three remain, so each social
        // tile disappears once paid.
        assertEquals(6, shop.getRecyclerView().getChildCount());
        tapItem(shop, R.string.shop_ad);
        // The ad tile leaves the shop open, so the same dialog is tapped again below.
        assertEquals(70, coins());
        assertEquals("70", text(game, R.id.tvGameCash));
        assertTrue(shop.isShowing());

        tapItem(shop, R.string.shop_like_fanpage);
        assertTrue(shadowOf(game).getNextStartedActivity().getDataString().startsWith("https://www.facebook.com/"));
        tapItem(openShop(game), R.string.shop_follow_instagram);
        assertTrue(shadowOf(game).getNextStartedActivity().getDataString().startsWith("https://www.instagram.com/"));
        tapItem(openShop(game), R.string.shop_follow_twitter);
        assertTrue(shadowOf(game).getNextStartedActivity().getDataString().startsWith("https://twitter.com/"));
        // The three social pages together add 150 coins, from 70 to 220.
        assertEquals(220, coins());
        assertEquals("220", text(game, R.id.tvGameCash));

        shop = openShop(game);
        assertEquals(3, shop.getRecyclerView().getChildCount());  // ad, share, cancel
        tapItem(shop, R.string.shop_share_app);
        assertTrue(shadowOf(game).getNextStartedActivity().getDataString().contains("play.google.com"));
        // Sharing adds 50, from 220 to 270.
        assertEquals(270, coins());
        tapItem(openShop(game), R.string.shop_share_app);
        // A second share straight after is refused with a toast: no share intent starts and the
        // balance stays at 270.
        assertEquals("You already shared the app. You can share it again 2 hours from now.", toast());
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals(270, coins());
    }

    private static MaterialDialog openShop(ArcadeGameActivity game) {
        // The shop is found by its title once the cash counter has been clicked.
        click(game, R.id.tvGameCash);
        return dialog("Get more coins");
    }
}
