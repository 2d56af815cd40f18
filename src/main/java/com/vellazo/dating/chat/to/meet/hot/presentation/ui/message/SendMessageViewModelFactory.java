package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message;

public final class SendMessageViewModelFactory implements SendMessageViewModel
    .ViewModelFactory
    .AssistedFactory {
  public final SendMessageProviders providers;

  public SendMessageViewModelFactory(SendMessageProviders providers) {
    this.providers = providers;
  }

  /**
   * publicId comes first, then the four dependencies in field order, each fetched on every call.
   */
  @Override
  public com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModel.ViewModelFactory create(String publicId) {
    return new SendMessageViewModel.ViewModelFactory (publicId,providers.chatUseCaseProvider.get(),providers.messageRepositoryProvider.get(),providers.hotRepositoryProvider.get(),providers.analyticsProvider.get());
  }
}
