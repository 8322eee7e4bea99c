/*
 * Builds AddQuestionPresenter instances for injection. get() constructs a new presenter from the
 * view, QuizApi and ProductionDao providers. It then runs the ProductionPresenter member
 * injection, which hands a ProductionDao to the presenter a second time, through
 * injectSetProductionDao.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddQuestionPresenter_Factory implements Factory<AddQuestionPresenter> {
    private final Provider<AddQuestionView> viewProvider;

    private final Provider<QuizApi> quizApiProvider;

    private final Provider<ProductionDao> productionDaoProvider;

    public AddQuestionPresenter_Factory(Provider<AddQuestionView> viewProvider, Provider<QuizApi> quizApiProvider, Provider<ProductionDao> productionDaoProvider) {
        this.viewProvider = viewProvider;
        this.quizApiProvider = quizApiProvider;
        this.productionDaoProvider = productionDaoProvider;
    }

    @Override
    public AddQuestionPresenter get() {
        // Constructor injection comes first and method injection follows, since the setter needs a
        // finished instance.
        AddQuestionPresenter instance = new AddQuestionPresenter(viewProvider.get(), quizApiProvider.get(), productionDaoProvider.get());
        // productionDaoProvider is queried again here, so the setter receives whatever the
        // provider returns on this second call.
        ProductionPresenter_MembersInjector.injectSetProductionDao(instance, productionDaoProvider.get());
        return instance;
    }

    public static AddQuestionPresenter_Factory create(Provider<AddQuestionView> viewProvider, Provider<QuizApi> quizApiProvider, Provider<ProductionDao> productionDaoProvider) {
        return new AddQuestionPresenter_Factory(viewProvider, quizApiProvider, productionDaoProvider);
    }

    /**
     * Takes the view as Object and casts it, so an argument that is not an AddQuestionView throws
     * ClassCastException. Unlike get(), this path skips the setter injection.
     */
    public static AddQuestionPresenter newAddQuestionPresenter(Object view, QuizApi quizApi, ProductionDao productionDao) {
        return new AddQuestionPresenter((AddQuestionView) view, quizApi, productionDao);
    }
}
