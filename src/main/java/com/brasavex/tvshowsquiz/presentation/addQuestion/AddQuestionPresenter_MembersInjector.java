/*
 * Performs only the method injection on an existing AddQuestionPresenter: injectMembers passes a
 * ProductionDao from its provider to the ProductionPresenter setter. Constructor arguments are not
 * its concern; AddQuestionPresenter_Factory runs both the constructor and this setter step.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddQuestionPresenter_MembersInjector implements MembersInjector<AddQuestionPresenter> {
    private final Provider<ProductionDao> productionDaoProvider;

    public AddQuestionPresenter_MembersInjector(Provider<ProductionDao> productionDaoProvider) {
        this.productionDaoProvider = productionDaoProvider;
    }

    public static MembersInjector<AddQuestionPresenter> create(Provider<ProductionDao> productionDaoProvider) {
        return new AddQuestionPresenter_MembersInjector(productionDaoProvider);
    }

    @Override
    public void injectMembers(AddQuestionPresenter instance) {
        ProductionPresenter_MembersInjector.injectSetProductionDao(instance, productionDaoProvider.get());
    }
}
