/*
 * Supplies the settings screen's dependency graph with a progress dialog that is shown while the
 * user signs out. The dialog is built from the activity itself and is annotated per activity, so
 * it is tied to the lifetime of that activity.
 */
package com.brasavex.tvshowsquiz.presentation.settings.di;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsActivityModule {

    @PerActivity
    @Provides
    public MaterialDialog provideSigningOutDialog(SettingsActivity settingsActivity) {
        return new MaterialDialog.Builder(settingsActivity)
                .theme(Theme.LIGHT)
                .progress(true, 0)
                .title(R.string.settings_signing_out_dialog_title)
                .content(R.string.overall_please_wait)
                .build();
    }

}
