/*
 * Builds a ChatViewModel.ChatViewModelFactory for one chat id. It pulls every collaborator from
 * the ChatViewModelDependencies providers at the moment create is called, then passes them with
 * the caller's chatId to the factory constructor. Nothing is resolved or cached ahead of time, so
 * each call asks every provider again.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat;

import com.vellazo.dating.chat.to.meet.chat.domain.GetPriceUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.InnerSendMessageUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.GetMessagesAsFlowUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.RetryMessageUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.SendPhotoMessageUseCase;

import app.analytics.Logger2;
import app.chatui.ChatStateFactory;
import app.chatui.MessagesUpdateListener;
import app.di.factories.ClearFilesUseCase;
import app.di.factories.GetMoneyUseCase;
import app.di6.AsyncDataSource;
import app.di6.Callback2;
import app.di6.ItemFetcher;
import app.di6.NavigationActions;
import app.di6.StateProvider;
import app.domain.contracts.ProfileTextBuilder;
import app.messages.PulledMessageDeleter;
import app.messages.PulledMessagesSource;
import app.profilechange.GetProfileChangesUseCase;
import app.settings.SettingsStore;
import app.state.DataSource2;
import app.mapping.UriMapper;
import app.navigation3.ScreenChannelSource;
import chat.di.ChatRepository;
import chat.navigation.RateScreenProviderParam;

public final class ChatViewModelAssistedFactoryImpl implements
    ChatViewModel.ChatViewModelFactory.Creator {
  /**
   * Holds only providers, so building this object resolves nothing; all lookups wait until create
   * runs.
   */
  public final ChatViewModelDependencies dependencies;

  public ChatViewModelAssistedFactoryImpl(ChatViewModelDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Makes 23 provider calls per invocation; if any provider throws, no factory is returned and
   * create rethrows.
   */
  @Override
  public final ChatViewModel.ChatViewModelFactory create(String chatId) {
    // Values are fetched in field order, which differs from the constructor's argument order; each
    // variable keeps its exact type, so misplacing an argument below fails to compile rather than
    // mixing up collaborators.
    ProfileTextBuilder profileTextBuilder = dependencies.profileTextBuilder.get();
    InnerSendMessageUseCase innerSendMessageUseCase = dependencies.innerSendMessageUseCase.get();
    NavigationActions navigationActions = dependencies.navigationActions.get();
    SendPhotoMessageUseCase sendPhotoMessageUseCase = dependencies.sendPhotoMessageUseCase.get();
    SettingsStore settingsStore = dependencies.settingsStore.get();
    ClearFilesUseCase clearFilesUseCase = dependencies.clearFilesUseCase.get();
    AsyncDataSource asyncDataSource = dependencies.asyncDataSource.get();
    Logger2 logger = dependencies.logger.get();
    Callback2 callback = dependencies.callback.get();
    GetMoneyUseCase getMoneyUseCase = dependencies.getMoneyUseCase.get();
    StateProvider stateProvider = dependencies.stateProvider.get();
    GetPriceUseCase getPriceUseCase = dependencies.getPriceUseCase.get();
    ChatRepository chatRepository = dependencies.chatRepository.get();
    ItemFetcher itemFetcher = dependencies.itemFetcher.get();
    RetryMessageUseCase retryMessageUseCase = dependencies.retryMessageUseCase.get();
    DataSource2 dataSource = dependencies.dataSource.get();
    ChatStateFactory chatStateFactory = dependencies.chatStateFactory.get();
    // The field named messageFormatter supplies a GetMessagesAsFlowUseCase, and it is passed in
    // the eighth argument position.
    GetMessagesAsFlowUseCase messageFormatter = dependencies.messageFormatter.get();
    PulledMessagesSource pulledMessagesSource = dependencies.pulledMessagesSource.get();
    GetProfileChangesUseCase getProfileChangesUseCase =
        dependencies.getProfileChangesUseCase.get();
    PulledMessageDeleter pulledMessageDeleter = dependencies.pulledMessageDeleter.get();
    MessagesUpdateListener messagesUpdateListener = dependencies.messagesUpdateListener.get();
    UriMapper<RateScreenProviderParam> uriMapper = dependencies.uriMapper.get();
    ScreenChannelSource screenChannelSource = dependencies.screenChannelSource.get();
    // chatId is the only value not taken from a provider and goes last; the same dependencies
    // object can serve many chats, each create call yielding a separate factory.
    return new ChatViewModel.ChatViewModelFactory(
        logger,
        callback,
        navigationActions,
        stateProvider,
        asyncDataSource,
        itemFetcher,
        clearFilesUseCase,
        messageFormatter,
        getPriceUseCase,
        innerSendMessageUseCase,
        retryMessageUseCase,
        sendPhotoMessageUseCase,
        getMoneyUseCase, 
        chatStateFactory,
        messagesUpdateListener, 
        chatRepository,
        settingsStore,
        profileTextBuilder,
        dataSource,
        pulledMessagesSource,
        pulledMessageDeleter,
        getProfileChangesUseCase,
        screenChannelSource,
        uriMapper,
        chatId);
  }
}
