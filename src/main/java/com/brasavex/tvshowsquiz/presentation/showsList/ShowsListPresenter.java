/*
 * Loads the data behind the shows list and pushes the results to its ShowsListView. getShows reads
 * all productions from the DAO on the io scheduler. It splits them into new, favorite,
 * with-questions and remaining groups, sorts each group by title, joins them in that order and
 * delivers the list on the main thread. loadProductionsNames forwards names from ProductionsUtils
 * to the view. Both subscriptions go through BasePresenter's addToDisposable, and both log and
 * report an error before calling the view's failure method.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ShowsListPresenter extends BasePresenter<ShowsListPresenter.ShowsListView> {
    private static final String TAG = ShowsListPresenter.class.getName();
    private final ProductionsUtils productionsUtils;
    private final ProductionDao productionDao;
    private final ProductionPreferences productionPreferences;
    /**
     * Only changed through setSearchingOn, and starts as false.
     */
    private boolean searchingOn;

    @Inject
    public ShowsListPresenter(ShowsListView view, ProductionsUtils productionsUtils,
                              ProductionDao productionDao, ProductionPreferences productionPreferences) {
        super(view);
        this.productionsUtils = productionsUtils;
        this.productionDao = productionDao;
        this.productionPreferences = productionPreferences;
    }

    void loadProductionsNames() {
        // Unlike getShows, no subscribeOn or observeOn is applied here, so the stream from
        // ProductionsUtils runs on whatever schedulers it already uses.
        addToDisposable(productionsUtils.loadProductionsNames().subscribe(
                names -> view.onProductionsNamesSuccess(names),
                error -> {
                    LogHelper.d(TAG, "Loading productions names error", error);
                    CrashlyticsHelper.logException(TAG, "loadProductionsNames", error);
                    view.onProductionsNamesFailed();
                }));
    }

    /**
     * The grouping and sorting run in map on the io scheduler; only the finished list crosses to
     * the main thread.
     */
    void getShows() {
        addToDisposable(
                productionDao.getAll().subscribeOn(Schedulers.io())
                .map(productions -> {
                    List<Production> newProds = new ArrayList<>();
                    List<Production> markedProds = new ArrayList<>();
                    List<Production> questionProds = new ArrayList<>();
                    List<Production> otherProds = new ArrayList<>();

                    // This runs inside map on the io scheduler, so the view's getNewestProdDate is
                    // called off the main thread.
                    Date newestDate = view.getNewestProdDate();

                    // The if/else chain puts each production in exactly one group, by priority: a
                    // new favorite goes only into the new group. For example, B (new), A
                    // (favorite), C (has questions) and D (other) come out as B, A, C, D.
                    for (Production prod : productions) {
                        if (prod.isNew(newestDate)) {
                            newProds.add(prod);
                        } else if (prod.isFavorite()) {
                            markedProds.add(prod);
                        } else if (prod.hasQuestions()) {
                            questionProds.add(prod);
                        } else {
                            otherProds.add(prod);
                        }
                    }

                    Comparator<Production> comparator = new ShowsComparator();
                    Collections.sort(newProds, comparator);
                    Collections.sort(markedProds, comparator);
                    Collections.sort(questionProds, comparator);
                    Collections.sort(otherProds, comparator);

                    // The join order sets the on-screen priority: new, then favorites, then
                    // productions with questions, then the rest.
                    List<Production> sortedProds = new ArrayList<>(newProds);
                    sortedProds.addAll(markedProds);
                    sortedProds.addAll(questionProds);
                    sortedProds.addAll(otherProds);
                    return sortedProds;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        prods -> view.onProdsLoadCompleted(prods),
                        error -> {
                            LogHelper.d(TAG, "Loading shows error", error);
                            CrashlyticsHelper.logException(TAG, "loadShows", error);
                            view.onProdsLoadFailed();
                        }));
    }

    static class ShowsComparator implements Comparator<Production> {
        @Override
        public int compare(Production lhs, Production rhs) {
            // Plain String.compareTo compares UTF-16 code units, so the order is case-sensitive
            // and uppercase "Z" sorts before lowercase "a". A null title on the left side throws
            // NullPointerException.
            return lhs.getTitle().compareTo(rhs.getTitle());
        }
    }

    public Date getNewestCreatedDate() {
        // Reads the preferences on every call; nothing is cached in the presenter.
        return productionPreferences.getNewestCreatedDate();
    }

    boolean isSearchingOn() {
        return searchingOn;
    }

    void setSearchingOn(boolean searchingOn) {
        this.searchingOn = searchingOn;
    }

    public interface ShowsListView extends ProductionsUtils.ProductionNamesListener {
        Date getNewestProdDate();

        void onProdsLoadCompleted(List<Production> prods);

        void onProdsLoadFailed();
    }
}
