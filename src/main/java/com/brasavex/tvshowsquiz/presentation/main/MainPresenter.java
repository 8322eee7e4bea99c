/*
 * Gives the main screen access to the first-run flag in GlobalPreferences, with an empty MainView
 * as its view type.
 */
package com.brasavex.tvshowsquiz.presentation.main;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainPresenter.MainView> {

    private final GlobalPreferences globalPreferences;

    @Inject
    public MainPresenter(MainView view, GlobalPreferences globalPreferences) {
        super(view);
        this.globalPreferences = globalPreferences;
    }

    /**
     * MainActivity reads isFirstRun before calling this, so the flag it passes to signInSilently
     * reflects the state before this launch.
     */
    public void setFirstRun() {
        globalPreferences.setFirstRun();
    }

    public boolean isFirstRun() {
        return globalPreferences.isFirstRun();
    }

    /**
     * Empty, because this presenter makes no calls back to its view.
     */
    public interface MainView {
    }
}
