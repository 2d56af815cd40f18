/*
 * Creates a ConfirmEmailViewModel.Factory for each call from the isSignUpFlow flag plus a
 * SettingsStore, a VerifyEmailUseCase and a ToastChannel drawn from the shared
 * ConfirmEmailProviders.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm;

public final class ConfirmEmailViewModelFactory implements ConfirmEmailViewModel
    .Factory
    .ConfirmEmailViewModelAssistedFactory {
  public final ConfirmEmailProviders providers;

  public ConfirmEmailViewModelFactory(ConfirmEmailProviders providers) {
    this.providers = providers;
  }

  @Override
  public ConfirmEmailViewModel.Factory create(boolean isSignUpFlow) {
    // The argument order must match the Factory constructor: the flag first, then the store, the
    // use case and the toast channel.
    return    new ConfirmEmailViewModel.Factory (isSignUpFlow,providers.confirmEmailState.get(),providers.confirmEmailUseCase.get(),providers.emailPreferences.get());
  }
}
