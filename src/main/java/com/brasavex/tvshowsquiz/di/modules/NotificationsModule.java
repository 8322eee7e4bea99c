/*
 * Binds the two notification helpers. The random-question helper is built from the Context plus
 * the question and production DAOs, and the absence helper from the Context alone. Both bindings
 * carry @PerApp, and the Context and DAOs must be bound elsewhere in the same graph, for example
 * the DAOs by DatabaseModule.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.di.scopes.PerApp;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;

import dagger.Provides;

@dagger.Module
public class NotificationsModule {

    @Provides @PerApp
    public RandomQuestionNotificationHelper provideRandomQuestionNotificationHelper(Context context,
                                                                                    QuestionDao questionDao,
                                                                                    ProductionDao productionDao) {
        return new RandomQuestionNotificationHelper(context, questionDao, productionDao);
    }

    @Provides @PerApp
    public UserAbsenceNotificationHelper provideUserAbsenceNotificationHelper(Context context) {
        return new UserAbsenceNotificationHelper(context);
    }

}
