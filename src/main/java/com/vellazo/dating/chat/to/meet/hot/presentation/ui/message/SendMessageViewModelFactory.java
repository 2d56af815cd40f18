/*
 * Produces a SendMessageViewModel.Factory for one publicId and combines it with four dependencies
 * read from SendMessageProviders on each call.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message;

public final class SendMessageViewModelFactory implements SendMessageViewModel
    .Factory
    .ViewModelFactory {
  public final SendMessageProviders providers;

  public SendMessageViewModelFactory(SendMessageProviders providers) {
    this.providers = providers;
  }

  @Override
  public SendMessageViewModel.Factory create(String publicId) {
    // publicId goes first, followed by the providers in their declared order.
    return new SendMessageViewModel.Factory (publicId,providers.chatUseCaseProvider.get(),providers.messageRepositoryProvider.get(),providers.hotRepositoryProvider.get(),providers.analyticsProvider.get());
  }
}
