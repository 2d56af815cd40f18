/*
 * Holds the four Providers that SendMessageViewModelFactory reads: a ProfileTextBuilder, a
 * GetUserProfileUseCase, a MessageSender and NavActions. Each constructor argument is either a
 * component-specific provider type or a ViewModelFactory, and each must implement the matching
 * Provider interface to be stored under the plain Provider type.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message;

import app.domain.contracts.ProfileTextBuilder;
import app.hot.di.HotFragmentComponent;
import app.messages.MessageSender;
import app.usecase.GetUserProfileUseCase;

import dagger.internal.Provider;

import navigation.NavActions;

import app.config.factory.ViewModelFactory;

public final class SendMessageProviders {
  /**
   * Supplies the ProfileTextBuilder, the first injected argument.
   */
  public final Provider<ProfileTextBuilder> chatUseCaseProvider;

  /**
   * Supplies the GetUserProfileUseCase, the second injected argument.
   */
  public final Provider<GetUserProfileUseCase> messageRepositoryProvider;

  /**
   * Supplies the MessageSender, the third injected argument.
   */
  public final Provider<MessageSender> hotRepositoryProvider;

  /**
   * Supplies the NavActions, the last Factory argument.
   */
  public final Provider<NavActions> analyticsProvider;

  public SendMessageProviders(
      HotFragmentComponent.ViewModelFactoryProvider chatUseCaseProvider,
      ViewModelFactory messageRepositoryProvider,
      HotFragmentComponent.SendMessageUseCaseProvider hotRepositoryProvider,
      HotFragmentComponent.HotRepositoryProvider analyticsProvider) {
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.hotRepositoryProvider = hotRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }
}
