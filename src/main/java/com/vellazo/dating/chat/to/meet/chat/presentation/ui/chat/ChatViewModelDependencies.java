/*
 * Gathers the 24 providers that ChatViewModelAssistedFactoryImpl reads when it builds a chat
 * view-model factory. The constructor only stores the providers; none is called here, so every
 * object is created or looked up later, on each create call. Twenty-two providers arrive as
 * constructor parameters and are assigned unchanged. getPriceUseCase arrives as a ProviderFactory
 * and is re-cast. chatStateFactory is not a parameter at all but is taken from a shared static
 * holder.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat;

import com.vellazo.dating.chat.to.meet.chat.domain.GetPriceUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.InnerSendMessageUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.GetMessagesAsFlowUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.RetryMessageUseCase;
import com.vellazo.dating.chat.to.meet.chat.domain.SendPhotoMessageUseCase;

import app.analytics.Logger2;
import app.chat.di4.ChatComponent;
import app.chatui.ChatModuleProvider;
import app.chatui.ChatStateFactory;
import app.chatui.MessagesUpdateListener;
import app.chatui.SingletonProvider;
import app.di.factories.ClearFilesUseCase;
import app.di.factories.GetMoneyUseCase;
import app.di.factories.InnerSendMessageUseCaseProvider;
import app.di.factories.MessageUseCaseProvider;
import app.di.factories.MiscServiceProvider;
import app.di.factories.ProviderFactory;
import app.di.factories.RetryMessageUseCaseProvider;
import app.di.factories.SendPhotoMessageUseCaseProvider;
import app.di.factories.NonAppSessionUseCaseProvider;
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
import dagger.internal.Provider;

/**
 * Fields are public and final, so the assisted factory reads them directly and they cannot be
 * swapped after construction.
 */
public final class ChatViewModelDependencies {
  public final Provider<ProfileTextBuilder> profileTextBuilder;

  public final Provider<InnerSendMessageUseCase> innerSendMessageUseCase;

  public final Provider<NavigationActions> navigationActions;

  public final Provider<SendPhotoMessageUseCase> sendPhotoMessageUseCase;

  public final Provider<SettingsStore> settingsStore;

  public final Provider<ClearFilesUseCase> clearFilesUseCase;

  public final Provider<AsyncDataSource> asyncDataSource;

  public final Provider<Logger2> logger;

  public final Provider<Callback2> callback;

  public final Provider<GetProfileChangesUseCase> getProfileChangesUseCase;

  public final Provider<GetMoneyUseCase> getMoneyUseCase;

  public final Provider<StateProvider> stateProvider;

  public final Provider<GetPriceUseCase> getPriceUseCase;

  public final Provider<ChatRepository> chatRepository;

  public final Provider<ItemFetcher> itemFetcher;

  public final Provider<RetryMessageUseCase> retryMessageUseCase;

  public final Provider<DataSource2> dataSource;

  public final Provider<ChatStateFactory> chatStateFactory;

  public final Provider<PulledMessagesSource> pulledMessagesSource;

  /**
   * Named messageFormatter, but it provides a GetMessagesAsFlowUseCase and is filled from the
   * MessageUseCaseProvider parameter.
   */
  public final Provider<GetMessagesAsFlowUseCase> messageFormatter;

  public final Provider<PulledMessageDeleter> pulledMessageDeleter;

  public final Provider<MessagesUpdateListener> messagesUpdateListener;

  public final Provider<UriMapper<RateScreenProviderParam>> uriMapper;

  public final Provider<ScreenChannelSource> screenChannelSource;

  /**
   * Each component-specific parameter is assigned straight to a Provider<X> field, so the compiler
   * requires it to be a Provider of that type. Parameter names follow the field they fill, not the
   * provider class passed, for example logger comes from ImageLoaderProvider.
   */
  public ChatViewModelDependencies(ChatComponent.UserProvider profileTextBuilder,
      InnerSendMessageUseCaseProvider innerSendMessageUseCase,
      ChatComponent.SessionProvider navigationActions,
      SendPhotoMessageUseCaseProvider sendPhotoMessageUseCase,
      ChatComponent.ContentProvider settingsStore,
      MiscServiceProvider clearFilesUseCase, ChatComponent.RepositoryProvider asyncDataSource,
      ChatComponent.ImageLoaderProvider logger, ChatComponent.SettingsProvider callback,
      NonAppSessionUseCaseProvider getMoneyUseCase,
      ChatComponent.ChatRepositoryProvider stateProvider, ProviderFactory getPriceUseCase,
      ChatComponent.ChatSessionProvider chatRepository,
      ChatComponent.ChatNotificationProvider itemFetcher,
      RetryMessageUseCaseProvider retryMessageUseCase, ChatComponent.MediaProvider dataSource,
      MessageUseCaseProvider messageFormatter,
      ChatComponent.ChatEventProvider pulledMessagesSource,
      ChatComponent.ChatRouterProvider getProfileChangesUseCase,
      ChatComponent.ChatStatusProvider pulledMessageDeleter,
      ChatModuleProvider messagesUpdateListener, ChatComponent.EventBusProvider uriMapper,
      ChatComponent.ChatStoreProvider screenChannelSource) {
    // Read from a static holder, so every ChatViewModelDependencies instance shares this one
    // chatStateFactory provider rather than receiving its own.
    SingletonProvider singletonProvider = SingletonProvider.Holder.instance;
    this.profileTextBuilder = profileTextBuilder;
    this.innerSendMessageUseCase = innerSendMessageUseCase;
    this.navigationActions = navigationActions;
    this.sendPhotoMessageUseCase = sendPhotoMessageUseCase;
    this.settingsStore = settingsStore;
    this.clearFilesUseCase = clearFilesUseCase;
    this.asyncDataSource = asyncDataSource;
    this.logger = logger;
    this.callback = callback;
    this.getMoneyUseCase = getMoneyUseCase;
    this.stateProvider = stateProvider;
    // The cast through raw Provider is unchecked. Generics are erased, so a ProviderFactory
    // yielding another type would only fail with ClassCastException where the assisted factory
    // stores get() in a GetPriceUseCase variable.
    this.getPriceUseCase = (Provider<GetPriceUseCase>) (Provider) getPriceUseCase;
    this.chatRepository = chatRepository;
    this.itemFetcher = itemFetcher;
    this.retryMessageUseCase = retryMessageUseCase;
    this.dataSource = dataSource;
    // The same unchecked double cast applies. A wrong element type would surface only when create
    // reads this provider into a ChatStateFactory variable.
    this.chatStateFactory = (Provider<ChatStateFactory>) (Provider) singletonProvider;
    this.messageFormatter = messageFormatter;
    this.pulledMessagesSource = pulledMessagesSource;
    this.getProfileChangesUseCase = getProfileChangesUseCase;
    this.pulledMessageDeleter = pulledMessageDeleter;
    this.messagesUpdateListener = messagesUpdateListener;
    this.uriMapper = uriMapper;
    this.screenChannelSource = screenChannelSource;
  }
}
