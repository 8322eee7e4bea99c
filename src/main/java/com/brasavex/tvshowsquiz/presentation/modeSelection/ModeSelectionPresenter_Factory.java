/*
 * Dagger factory that builds ModeSelectionPresenter through its @Inject constructor and pulls each
 * dependency from its Provider on every get() call. After construction it runs the base class's
 * setter injection, which hands the presenter a ProductionDao a second time.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModeSelectionPresenter_Factory implements Factory<ModeSelectionPresenter> {
  private final Provider<ModeSelectionView> viewProvider;

  private final Provider<ProductionPreferences> productionPreferencesProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public ModeSelectionPresenter_Factory(
      Provider<ModeSelectionView> viewProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.productionPreferencesProvider = productionPreferencesProvider;
    this.productionDaoProvider = productionDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public ModeSelectionPresenter get() {
    // Each get() yields a new presenter, and whether the dependencies are shared depends on how
    // the providers are scoped.
    ModeSelectionPresenter instance =
        new ModeSelectionPresenter(
            viewProvider.get(),
            productionPreferencesProvider.get(),
            productionDaoProvider.get(),
            globalPreferencesProvider.get());
    // The DAO provider is queried again here, so with an unscoped provider the setter may receive
    // a different instance than the constructor did.
    ProductionPresenter_MembersInjector.injectSetProductionDao(
        instance, productionDaoProvider.get());
    return instance;
  }

  /**
   * Static entry point that wires this factory with its four providers.
   */
  public static ModeSelectionPresenter_Factory create(
      Provider<ModeSelectionView> viewProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new ModeSelectionPresenter_Factory(
        viewProvider, productionPreferencesProvider, productionDaoProvider, globalPreferencesProvider);
  }

  /**
   * Builds a presenter without member injection. The view is taken as Object and cast, so an
   * argument that is not a ModeSelectionView throws ClassCastException.
   */
  public static ModeSelectionPresenter newModeSelectionPresenter(
      Object view,
      ProductionPreferences productionPreferences,
      ProductionDao productionDao,
      GlobalPreferences globalPreferences) {
    return new ModeSelectionPresenter(
        ((ModeSelectionView) view),
        productionPreferences,
        productionDao,
        globalPreferences);
  }
}
