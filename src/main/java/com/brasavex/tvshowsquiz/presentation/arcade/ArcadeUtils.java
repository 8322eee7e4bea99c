/*
 * Holds Arcade Mode constants and a helper that shows a yes/no confirmation dialog over an
 * activity.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;

/**
 * Utils for Arcade Mode
 */

public class ArcadeUtils {

    public static final int ROUNDS_PER_LEVEL = 7;
    private static final int ANSWERED_QUESTIONS_REQUIREMENT = 5;

    public static void showConfirmationDialog(Activity activity, String content, MaterialDialog.SingleButtonCallback positiveCallback) {
        // A null or finishing activity turns the call into a no-op, so no dialog is attached to a
        // window that is closing.
        if (activity == null || activity.isFinishing()) return;
        new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .title(R.string.dialog_confirmation_title)
                .content(content)
                .positiveText(R.string.overall_yes)
                .negativeText(R.string.overall_no)
                .onPositive(positiveCallback)
                .show();
    }

    public static int getAnsweredQuestionsRequirement(int level) {
        // The requirement grows linearly with level: level 3 needs 3 * 5 = 15 answered questions,
        // and level 0 gives 0.
        return level * ANSWERED_QUESTIONS_REQUIREMENT;
    }
}
