/*
 * Adapts the module's provideExitDialog binding to a Factory. get() takes the activity from its
 * provider, asks the module for the dialog and rejects a null result. The static proxy does the
 * same from a direct argument, while create() only pairs a module with a provider.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeGameActivityModule_ProvideExitDialogFactory
    implements Factory<MaterialDialog> {
  private final ArcadeGameActivityModule module;

  private final Provider<ArcadeGameActivity> activityProvider;

  public ArcadeGameActivityModule_ProvideExitDialogFactory(
      ArcadeGameActivityModule module, Provider<ArcadeGameActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MaterialDialog get() {
    // checkNotNull throws NullPointerException with this message if the module returns null, since
    // the binding is not marked nullable.
    return Preconditions.checkNotNull(module.provideExitDialog(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArcadeGameActivityModule_ProvideExitDialogFactory create(
      ArcadeGameActivityModule module, Provider<ArcadeGameActivity> activityProvider) {
    return new ArcadeGameActivityModule_ProvideExitDialogFactory(module, activityProvider);
  }

  public static MaterialDialog proxyProvideExitDialog(
      ArcadeGameActivityModule instance, ArcadeGameActivity activity) {
    return Preconditions.checkNotNull(instance.provideExitDialog(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
