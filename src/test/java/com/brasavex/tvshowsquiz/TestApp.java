package com.brasavex.tvshowsquiz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;

import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Shared test steps: waiting on the main looper, starting the app, clicking, opening a production. */
public final class TestApp {

    private TestApp() {
    }

    /** Runs the main looper until a condition holds: Room and Rx work on real background threads. */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the launcher, which stores shows.json, and returns the main menu intent it starts. */
    public static Intent startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until("the main menu to be started", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Clicks as a user would. ButterKnife drops clicks until a runnable on the main looper has run;
     * a test that ended before running it leaves that static flag off, so it is set back first.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Opens a production's mode selection and waits until its production and questions file are handled. */
    public static ModeSelectionActivity modes(String hash, String title, int id) {
        return modes(ModeSelectionActivity.start(RuntimeEnvironment.getApplication(), hash, title, id));
    }

    public static ModeSelectionActivity modes(Intent intent) {
        ModeSelectionActivity modes = Robolectric.buildActivity(ModeSelectionActivity.class, intent).setup().get();
        ImageView logo = modes.findViewById(R.id.ivToolbarLogo);
        until("the production and its questions", () -> logo.getDrawable() != null
                && (modes.findViewById(R.id.bModeArcade).isShown() || modes.findViewById(R.id.tvNoQuestions).isShown()));
        return modes;
    }
}
