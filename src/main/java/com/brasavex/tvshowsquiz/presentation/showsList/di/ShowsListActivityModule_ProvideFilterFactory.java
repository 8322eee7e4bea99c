/*
 * Supplies ProductionListFilter instances by delegating to ShowsListActivityModule.provideFilter.
 * That method takes no inputs, so the factory holds only the module.
 */
package com.brasavex.tvshowsquiz.presentation.showsList.di;

import com.brasavex.tvshowsquiz.presentation.showsList.ProductionListFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowsListActivityModule_ProvideFilterFactory implements Factory<ProductionListFilter> {
  private final ShowsListActivityModule module;

  public ShowsListActivityModule_ProvideFilterFactory(ShowsListActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductionListFilter get() {
    // A null from provideFilter becomes a NullPointerException with the given message, so no
    // consumer receives a null filter.
    return Preconditions.checkNotNull(
        module.provideFilter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShowsListActivityModule_ProvideFilterFactory create(ShowsListActivityModule module) {
    return new ShowsListActivityModule_ProvideFilterFactory(module);
  }

  /**
   * Makes the same call with the same null check, for a caller that already holds the module
   * instance.
   */
  public static ProductionListFilter proxyProvideFilter(ShowsListActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFilter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
