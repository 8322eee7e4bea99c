/*
 * Yields the arcade level selection activity as a LevelUtils.LevelDialogsListener by calling the
 * module's provider method. get() pulls the activity from its Provider on each call and rejects a
 * null result. create builds the factory from the module and the provider, and the static proxy
 * runs the same check for an activity already in hand.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeLevelSelectionActivityModule_ProvideLevelDialogsListenerFactory implements Factory<LevelUtils.LevelDialogsListener> {
  /**
   * Module instance whose provideLevelDialogsListener does the actual mapping.
   */
  private final ArcadeLevelSelectionActivityModule module;

  private final Provider<ArcadeLevelSelectionActivity> activityProvider;

  public ArcadeLevelSelectionActivityModule_ProvideLevelDialogsListenerFactory(ArcadeLevelSelectionActivityModule module,
      Provider<ArcadeLevelSelectionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LevelUtils.LevelDialogsListener get() {
    // Because the module returns its argument unchanged, a null from activityProvider makes
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLevelDialogsListener(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArcadeLevelSelectionActivityModule_ProvideLevelDialogsListenerFactory create(
      ArcadeLevelSelectionActivityModule module,
      Provider<ArcadeLevelSelectionActivity> activityProvider) {
    return new ArcadeLevelSelectionActivityModule_ProvideLevelDialogsListenerFactory(module, activityProvider);
  }

  /**
   * Skips the Provider and the factory object, for callers that already hold the module and the
   * activity.
   */
  public static LevelUtils.LevelDialogsListener proxyProvideLevelDialogsListener(
      ArcadeLevelSelectionActivityModule instance, ArcadeLevelSelectionActivity activity) {
    return Preconditions.checkNotNull(instance.provideLevelDialogsListener(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
