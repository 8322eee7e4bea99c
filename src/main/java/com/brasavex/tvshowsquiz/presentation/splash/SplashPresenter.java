/*
 * Loads the show list from a JSON stream and stores it, with a callback to the splash screen at
 * the end. getProductions reads the stream on an I/O thread and converts each JSON entry into a
 * Production entity. On the app's first run it saves the newest created date from that list to
 * production preferences, then writes the list through productionDao. Success or any error from
 * these steps reaches the view on the Android main thread. Two small methods pass notification
 * settings through from the global preferences.
 */
package com.brasavex.tvshowsquiz.presentation.splash;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.domain.resources.FunFactJsonDao;
import com.brasavex.tvshowsquiz.domain.resources.JsonFilesReader;
import com.brasavex.tvshowsquiz.domain.resources.ProductionJsonDao;
import com.brasavex.tvshowsquiz.domain.resources.QuestionJsonDao;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps the preferences and DAOs passed in at construction; the view comes from BasePresenter.
 */
public class SplashPresenter extends BasePresenter<SplashPresenter.SplashView> {

    /**
     * Tag used by both the debug log and the Crashlytics report when loading fails.
     */
    private static final String TAG = SplashPresenter.class.getName();
    private final ProductionPreferences productionPreferences;
    private final GlobalPreferences globalPreferences;
    private final ProductionDao productionDao;
    private final QuestionDao questionDao;
    private final FunFactDao funFactDao;

    /**
     * getProductions calls onProdsLoadCompleted or onProdsLoadFailed on the main thread, and only
     * one of the two per run.
     */
    public interface SplashView {
        void onProdsLoadCompleted();

        void onProdsLoadFailed(Throwable throwable);

        InputStream getQuestionsStream(int number);
    }

    /**
     * The argument order is funFactDao before questionDao, and both DI paths in this package pass
     * them in that order.
     */
    @Inject
    public SplashPresenter(SplashView view, GlobalPreferences globalPreferences,
                           ProductionPreferences productionPreferences, ProductionDao productionDao,
                           FunFactDao funFactDao, QuestionDao questionDao) {
        super(view);
        this.productionPreferences = productionPreferences;
        this.globalPreferences = globalPreferences;
        this.productionDao = productionDao;
        this.funFactDao = funFactDao;
        this.questionDao = questionDao;
    }

    /**
     * A failure at any stage skips the stages after it and goes to the error handler, so the date
     * is never saved without the insert being attempted, and the view never hears of success after
     * a failed insert. The subscription goes to addToDisposable.
     */
    void getProductions(InputStream inputStream) {
        JsonFilesReader jsonFilesReader = new JsonFilesReader();
        // get productions info from json file
        Observable<List<ProductionJsonDao>> jsonProductionsObservable = Observable.fromCallable(() -> jsonFilesReader.getProductions(inputStream));

        // The order matters: entities must exist before their newest date can be found, and
        // observeOn sits just before subscribe so that only the view callbacks move to the main
        // thread.
        addToDisposable(jsonProductionsObservable
                .subscribeOn(Schedulers.io())
                .map(this::daoToProduction)
                .map(this::setNewestCreatedDateIfFirstStart)
                .flatMapCompletable(productions -> Completable.fromAction(() -> productionDao.insertOrUpdate(productions)))
                .andThen(Completable.fromAction(this::insertQuestionsIfSingle))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> view.onProdsLoadCompleted()
                        , throwable -> {
                            // The error is logged, reported to Crashlytics, and then passed to the
                            // view.
                            LogHelper.d(TAG, "Loading productions error", throwable);
                            CrashlyticsHelper.logException(TAG, "getProductions", throwable);
                            view.onProdsLoadFailed(throwable);
                        }
                )
        );
    }

    private void insertQuestionsIfSingle() throws UnsupportedEncodingException {
    }

    private List<Question> mapQuestionsDao(List<QuestionJsonDao> questionDaos) {
        List<Question> questions = new ArrayList<>(questionDaos.size());
        for (QuestionJsonDao questionDao : questionDaos) {
            questions.add(new Question(questionDao.getHash(), questionDao.getText(), questionDao.getAnswer1(), questionDao.getAnswer2(), questionDao.getAnswer3(), questionDao.getAnswer4(), "", questionDao.getIndex()));
        }
        return questions;
    }

    private List<FunFact> mapFunFactsDao(List<FunFactJsonDao> funFactDaos) {
        List<FunFact> funFacts = new ArrayList<>(funFactDaos.size());
        for (FunFactJsonDao funFactDao : funFactDaos) {
            funFacts.add(new FunFact(funFactDao.getHash(), funFactDao.getText(), funFactDao.getSource(), "", funFactDao.getIndex()));
        }
        return funFacts;
    }

    /**
     * The list is returned unchanged so the method can sit in the map chain. If this is not the
     * first run, preferences are not touched.
     */
    @VisibleForTesting
    public List<Production> setNewestCreatedDateIfFirstStart(List<Production> productions) {
        if (globalPreferences.isFirstRun()) {
            Date newestCreatedDate = getNewestCreatedDate(productions);
            productionPreferences.setNewestCreatedDate(newestCreatedDate);
        }
        return productions;
    }

    @Nullable
    @VisibleForTesting
    public Date getNewestCreatedDate(List<Production> productions) {
        Date newestCreatedDate = null;
        if (productions != null) {
            for (Production production : productions) {
                if (production != null) {
                    if (newestCreatedDate == null) {
                        newestCreatedDate = production.getCreatedDate();
                    } else {
                        // after is strict, so an equal date keeps the value already held.
                        if (production.getCreatedDate().after(newestCreatedDate)) {
                            newestCreatedDate = production.getCreatedDate();
                        }
                    }
                }
            }
        }
        return newestCreatedDate;
    }

    @VisibleForTesting
    public List<Production> daoToProduction(List<ProductionJsonDao> productionDaos) {
        List<Production> productions = new ArrayList<>();
        if (productionDaos != null) {
            for (ProductionJsonDao prod : productionDaos) {
                productions.add(new Production(prod.getHash(), prod.getTitle(), prod.getOriginalTitle(),
                        prod.getStartColor(), prod.getEndColor(), prod.getTextColor(), prod.getIconColor(), prod.hasQuestions(),
                        prod.getId(), prod.getCreatedDate()));
            }
        }
        return productions;
    }

    /**
     * Reads the preference again on every call; nothing is cached here.
     */
    public boolean isNotificationsAbsenceOn() {
        return globalPreferences.isNotificationsAbsenceOn();
    }

    public boolean isNotificationsRandomQuestionOn() {
        return globalPreferences.isNotificationsRandomQuestionOn();
    }
}
