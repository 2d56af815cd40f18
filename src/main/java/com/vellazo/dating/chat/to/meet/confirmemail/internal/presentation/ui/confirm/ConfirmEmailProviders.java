/*
 * Bundles the three Providers that ConfirmEmailViewModelFactory draws on: a SettingsStore, a
 * VerifyEmailUseCase and a ToastChannel. Each constructor argument has a component-specific type
 * that must implement the matching Provider interface, and each is stored under the plain Provider
 * type.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm;

import app.confirmemail.di.ConfirmEmailComponentBuilder;
import app.domain.contracts.ToastChannel;
import app.settings.SettingsStore;

import com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase.VerifyEmailUseCase;

import emailconfirmation.ConfirmEmailPresenterFactory;

import dagger.internal.Provider;

public final class ConfirmEmailProviders {
  /**
   * Supplies the SettingsStore, passed to the Factory right after the sign-up flag.
   */
  public final Provider<SettingsStore> confirmEmailState;

  /**
   * Supplies the VerifyEmailUseCase, passed third.
   */
  public final Provider<VerifyEmailUseCase> confirmEmailUseCase;

  /**
   * Supplies the ToastChannel, passed last.
   */
  public final Provider<ToastChannel> emailPreferences;

  public ConfirmEmailProviders(
      ConfirmEmailComponentBuilder.SettingsStoreProvider confirmEmailState,
      ConfirmEmailPresenterFactory confirmEmailUseCase,
      ConfirmEmailComponentBuilder.ToastChannelProvider emailPreferences) {
    this.confirmEmailState = confirmEmailState;
    this.confirmEmailUseCase = confirmEmailUseCase;
    this.emailPreferences = emailPreferences;
  }
}
