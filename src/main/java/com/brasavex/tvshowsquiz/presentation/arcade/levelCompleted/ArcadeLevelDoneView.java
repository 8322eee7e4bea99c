/*
 * Callbacks the presenter makes on the main thread: one rate prompt and two fun-fact load
 * outcomes.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

public interface ArcadeLevelDoneView {
    void showRateDialog();

    void funFactLoaded();

    void funFactLoadFailed();
}
