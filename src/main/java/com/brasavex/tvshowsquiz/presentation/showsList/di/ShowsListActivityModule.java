/*
 * Supplies the objects the shows list screen needs: a presenter and a list adapter built around
 * the activity, a ProductionListFilter, and a string ArrayAdapter for name autocompletion. The
 * dependency graph calls these methods and feeds the filter from provideFilter into
 * provideAdapter.
 */
package com.brasavex.tvshowsquiz.presentation.showsList.di;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.showsList.ProductionListFilter;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListAdapter;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListPresenter;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import dagger.Provides;

@dagger.Module
public class ShowsListActivityModule {

    @PerActivity
    @Provides
    ShowsListPresenter providePresenter(ShowsListActivity activity, ProductionsUtils productionsUtils,
                                        ProductionDao productionDao, ProductionPreferences preferences) {
        return new ShowsListPresenter(activity, productionsUtils, productionDao, preferences);
    }

    @PerActivity
    @Provides
    ShowsListAdapter provideAdapter(ShowsListActivity activity, AndroidUtils androidUtils,
                                    ProductionListFilter productionListFilter,
                                    ProductionPreferences preferences,
                                    GlobalPreferences globalPreferences) {
        // The original-title setting is read once here and passed as a plain boolean. This adapter
        // keeps the value it had when it was created and does not see a setting changed later.
        return new ShowsListAdapter(activity, androidUtils, productionListFilter, preferences,
                globalPreferences.isUseOriginalTitleEnabled());
    }

    @PerActivity
    @Provides
    ProductionListFilter provideFilter() {
        return new ProductionListFilter();
    }

    @PerActivity
    @Provides
    ArrayAdapter<String> provideNamesAdapter(Context context) {
        // This constructor starts the adapter with an empty list. Each row is inflated from
        // autocomplete_text_item, so that layout must itself be a TextView for ArrayAdapter to
        // fill it.
        return new ArrayAdapter<>(context, R.layout.autocomplete_text_item);
    }

}
