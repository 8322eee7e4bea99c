/*
 * Builds the add-question progress dialog on demand. Each get() pulls the activity and the
 * presenter from their providers and passes them to the module's provider method, rejecting a null
 * result. create() wraps the providers for the component. The proxy method calls the module with
 * instances already in hand, so no provider is touched.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion.di;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddQuestionActivityModule_ProvideAddingQuestionDialogFactory
    implements Factory<MaterialDialog> {
  private final AddQuestionActivityModule module;

  private final Provider<AddQuestionActivity> activityProvider;

  private final Provider<AddQuestionPresenter> presenterProvider;

  public AddQuestionActivityModule_ProvideAddingQuestionDialogFactory(
      AddQuestionActivityModule module,
      Provider<AddQuestionActivity> activityProvider,
      Provider<AddQuestionPresenter> presenterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is cached here: every call builds a new dialog and asks both providers again.
   */
  @Override
  public MaterialDialog get() {
    // A null from provideAddingQuestionDialog throws here with this message, so null never reaches
    // an injected field.
    return Preconditions.checkNotNull(
        module.provideAddingQuestionDialog(activityProvider.get(), presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddQuestionActivityModule_ProvideAddingQuestionDialogFactory create(
      AddQuestionActivityModule module,
      Provider<AddQuestionActivity> activityProvider,
      Provider<AddQuestionPresenter> presenterProvider) {
    return new AddQuestionActivityModule_ProvideAddingQuestionDialogFactory(
        module, activityProvider, presenterProvider);
  }

  /**
   * Same null check as get(), but the caller supplies the view and presenter directly.
   */
  public static MaterialDialog proxyProvideAddingQuestionDialog(
      AddQuestionActivityModule instance,
      AddQuestionActivity view,
      AddQuestionPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideAddingQuestionDialog(view, presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
