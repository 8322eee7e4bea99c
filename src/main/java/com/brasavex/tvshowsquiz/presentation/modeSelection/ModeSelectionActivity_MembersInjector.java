/*
 * Fills the dependency fields of ModeSelectionActivity from six providers. The fields declared in
 * BaseActivity and ToolbarShowActivity are set through their own static inject methods before this
 * class's fields. The static create only stores the providers. injectMembers runs the whole
 * sequence and must finish before the activity reads the presenter, the DAOs or androidUtils.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModeSelectionActivity_MembersInjector implements MembersInjector<ModeSelectionActivity> {
  /**
   * A single AndroidUtils provider serves three separate fields: one in the base activity, one in
   * the toolbar activity and one in this activity.
   */
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<ModeSelectionPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<FunFactDao> funFactDaoProvider;

  /**
   * Keeps the providers without calling them; no value is resolved until injectMembers.
   */
  public ModeSelectionActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ModeSelectionPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<FunFactDao> funFactDaoProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.funFactDaoProvider = funFactDaoProvider;
  }

  public static MembersInjector<ModeSelectionActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ModeSelectionPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<FunFactDao> funFactDaoProvider) {
    return new ModeSelectionActivity_MembersInjector(
        androidUtilsProvider,
        presenterProvider,
        adRequestProvider,
        gamesUtilsProvider,
        questionDaoProvider,
        funFactDaoProvider);
  }

  @Override
  public void injectMembers(ModeSelectionActivity instance) {
    // The base-class fields come first, including the presenter, which this activity reaches only
    // through the inherited field.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    // get() is called again for the toolbar class's own AndroidUtils field instead of reusing the
    // earlier value.
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    // This sets the androidUtils field declared in ModeSelectionActivity, which load() uses to
    // find the raw questions resource.
    injectAndroidUtils(instance, androidUtilsProvider.get());
    // Both DAOs are used by insertOrUpdateData while load() runs on the IO thread.
    injectQuestionDao(instance, questionDaoProvider.get());
    injectFunFactDao(instance, funFactDaoProvider.get());
  }

  /**
   * These static setters write straight into package-visible fields, which is why the injected
   * fields in the activity cannot be private.
   */
  public static void injectAndroidUtils(ModeSelectionActivity instance, AndroidUtils androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void injectQuestionDao(ModeSelectionActivity instance, QuestionDao questionDao) {
    instance.questionDao = questionDao;
  }

  public static void injectFunFactDao(ModeSelectionActivity instance, FunFactDao funFactDao) {
    instance.funFactDao = funFactDao;
  }
}
