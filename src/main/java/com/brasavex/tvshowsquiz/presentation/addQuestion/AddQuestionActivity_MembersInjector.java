/*
 * Fills the injectable fields of an AddQuestionActivity from five providers. injectMembers first
 * sets the fields declared higher in the class hierarchy, through the BaseActivity and
 * ToolbarShowActivity injectors, and then sets the activity's own dialog field. Since the activity
 * calls AndroidInjection.inject before super.onCreate, these fields are available to the rest of
 * onCreate, including init and the presenter calls.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddQuestionActivity_MembersInjector implements MembersInjector<AddQuestionActivity> {
    /**
     * Providers are only asked for values inside injectMembers, so every injection draws its
     * values from them anew.
     */
    private final Provider<AndroidUtils> androidUtilsProvider;

    private final Provider<AddQuestionPresenter> presenterProvider;

    private final Provider<AdRequest> adRequestProvider;

    private final Provider<GamesUtils> gamesUtilsProvider;

    private final Provider<MaterialDialog> dialogProvider;

    public AddQuestionActivity_MembersInjector(Provider<AndroidUtils> androidUtilsProvider, Provider<AddQuestionPresenter> presenterProvider, Provider<AdRequest> adRequestProvider, Provider<GamesUtils> gamesUtilsProvider, Provider<MaterialDialog> dialogProvider) {
        this.androidUtilsProvider = androidUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.adRequestProvider = adRequestProvider;
        this.gamesUtilsProvider = gamesUtilsProvider;
        this.dialogProvider = dialogProvider;
    }

    /**
     * Static factory, equivalent to calling the constructor with the same five providers.
     */
    public static MembersInjector<AddQuestionActivity> create(Provider<AndroidUtils> androidUtilsProvider, Provider<AddQuestionPresenter> presenterProvider, Provider<AdRequest> adRequestProvider, Provider<GamesUtils> gamesUtilsProvider, Provider<MaterialDialog> dialogProvider) {
        return new AddQuestionActivity_MembersInjector(androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider, dialogProvider);
    }

    @Override
    public void injectMembers(AddQuestionActivity instance) {
        // The presenter, ad request, games helper and Android utilities are BaseActivity fields,
        // so its injector sets them; gamesUtils is what onQuestionAdded uses to unlock the
        // achievement.
        BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
        BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
        // ToolbarShowActivity has its own androidUtils field, which is filled by a separate get()
        // call on the same provider.
        ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
        // The dialog field is declared in AddQuestionActivity itself with package access, so this
        // class in the same package assigns it directly.
        injectDialog(instance, dialogProvider.get());
    }

    /**
     * Static, taking the instance and the dialog explicitly, so it needs no provider and no
     * injector instance.
     */
    public static void injectDialog(AddQuestionActivity instance, MaterialDialog dialog) {
        instance.dialog = dialog;
    }
}
