/*
 * Dagger module that supplies the suggest-production screen's activity-scoped objects: a presenter
 * built from the activity, ProductionsUtils and QuizApi, and a string ArrayAdapter for
 * autocomplete rows.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction.di;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionPresenter;

import dagger.Provides;

@dagger.Module
public class SuggestProductionActivityModule {

    @PerActivity
    @Provides
    SuggestProductionPresenter providePresenter(SuggestProductionActivity activity, ProductionsUtils productionsUtils, QuizApi quizApi) {
        return new SuggestProductionPresenter(activity, productionsUtils, quizApi);
    }

    @PerActivity
    @Provides
    ArrayAdapter<String> provideAdapter(Context context) {
        // The adapter starts empty and uses the autocomplete_text_item layout for each row, so
        // suggestions must be added to it afterwards.
        return new ArrayAdapter<>(context, R.layout.autocomplete_text_item);
    }
}
