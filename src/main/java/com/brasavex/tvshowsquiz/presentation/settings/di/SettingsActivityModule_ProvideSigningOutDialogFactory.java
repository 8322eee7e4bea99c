/*
 * Adapts SettingsActivityModule's dialog method to the Factory interface. It holds the module and
 * a provider of the activity, and each get() asks that provider for the activity, builds a new
 * dialog through the module and rejects a null result.
 */
package com.brasavex.tvshowsquiz.presentation.settings.di;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_ProvideSigningOutDialogFactory implements Factory<MaterialDialog> {
  private final SettingsActivityModule module;

  private final Provider<SettingsActivity> activityProvider;

  public SettingsActivityModule_ProvideSigningOutDialogFactory(SettingsActivityModule module,
      Provider<SettingsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MaterialDialog get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideSigningOutDialog(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsActivityModule_ProvideSigningOutDialogFactory create(
      SettingsActivityModule module, Provider<SettingsActivity> activityProvider) {
    return new SettingsActivityModule_ProvideSigningOutDialogFactory(module, activityProvider);
  }

  /**
   * Static variant for callers that already hold the module and the activity; it applies the same
   * null check without going through a Provider.
   */
  public static MaterialDialog proxyProvideSigningOutDialog(SettingsActivityModule instance,
      SettingsActivity settingsActivity) {
    return Preconditions.checkNotNull(
        instance.provideSigningOutDialog(settingsActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
