/*
 * Dagger factory for ProductionsUtils: get() takes a ProductionDao from the supplied provider and
 * builds a new ProductionsUtils on every call, without caching it.
 */
package com.brasavex.tvshowsquiz.domain;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionsUtils_Factory implements Factory<ProductionsUtils> {
    private final Provider<ProductionDao> productionDaoProvider;

    public ProductionsUtils_Factory(Provider<ProductionDao> productionDaoProvider) {
        this.productionDaoProvider = productionDaoProvider;
    }

    @Override
    public ProductionsUtils get() {
        // The DAO is requested from the provider on each call, so whether calls share a DAO
        // depends on that provider.
        return new ProductionsUtils(productionDaoProvider.get());
    }

    /**
     * Static entry point that wraps the given provider in a new factory.
     */
    public static ProductionsUtils_Factory create(Provider<ProductionDao> productionDaoProvider) {
        return new ProductionsUtils_Factory(productionDaoProvider);
    }
}
