/*
 * Starts the app through its launcher path and checks the stored productions and the main menu,
 * then draws custom views into bitmaps. NATIVE graphics mode makes Canvas drawing produce real
 * pixels, which both the saved screenshot and the gradient pixel checks read. draw gives each view
 * a fixed 200 x 100 px size, so the pixel coordinates in the checks stay stable.
 */
package com.brasavex.tvshowsquiz.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.presentation.customViews.WavedToolbarView;
import com.brasavex.tvshowsquiz.presentation.customViews.WavedView.WavedView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The launcher activity loads res/raw/shows.json and opens the main menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void splashStoresProductionsAndOpensMainMenu() throws Exception {
        Intent next = TestApp.startApp();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        AppDatabase database = main.appDatabase;
        // blockingFirst waits for the first emission of the productions stream, which holds the 4
        // rows loaded from the raw JSON.
        assertEquals(4, database.productionDao().getAll().blockingFirst().size());
        assertTrue(main.findViewById(R.id.bMainPlay).isShown());
        assertTrue(main.findViewById(R.id.bMainSettings).isShown());

        View root = main.getWindow().getDecorView();
        // setup has already measured and laid out the decor view, so its size gives the bitmap
        // size; the PNG is written under target so it can be inspected.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/main-menu.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Measures and draws a view at 200 x 100 px and returns its pixels. */
    private static Bitmap draw(View view) {
        // EXACTLY specs force the size whatever the view's layout params say, and layout must run
        // before draw.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void toolbarBuiltInCodeTakesANewLayoutAndItsWavesKeepTheirGradients() {
        Context context = RuntimeEnvironment.getApplication();
        WavedToolbarView toolbar = new WavedToolbarView(context);
        toolbar.setTitleText("Friends");
        assertEquals("Friends", toolbar.getTitleText());
        toolbar.setLayout(WavedToolbarView.Layout.SMALL);
        // The SMALL layout replaces the children, leaving exactly three.
        assertEquals(3, toolbar.getChildCount());  // waves, title and subtitle; no logo
        assertNull(toolbar.findViewById(R.id.ivToolbarLogo));

        // A radial gradient set before the first measure is built at the measured size.
        WavedView radial = new WavedView(context);
        radial.setRadialGradient(Color.RED, Color.BLUE);
        // Pixel (100, 1) is on the top row at the horizontal centre. Neither colour has any green,
        // so its green must be 0, and red and blue both above 50 show a blend of the two.
        int top = draw(radial).getPixel(100, 1);
        assertEquals(0, Color.green(top));
        assertTrue(Color.red(top) > 50 && Color.blue(top) > 50);

        // At 90 degrees the linear gradient runs bottom to top, so each row has one colour.
        WavedView linear = new WavedView(context);
        linear.setLinearGradient(90, Color.RED, Color.BLUE);
        Bitmap pixels = draw(linear);
        // Pixels at x = 2 and x = 197 on the same row must match, because at 90 degrees the colour
        // changes only vertically.
        assertEquals(pixels.getPixel(2, 1), pixels.getPixel(197, 1));
    }
}
