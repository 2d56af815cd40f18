/*
 * Wires the chat feature's screens to services taken from an AppComponent. The constructor wraps
 * single AppComponent getters in small Provider classes, then feeds those providers into use-case
 * providers, dependency bundles and view-model providers, so lookups happen only when something
 * later calls get(). The chat, photo and gift-tab creators are built once and held for reuse. The
 * inject methods cast or wrap these objects and assign them to fields of each fragment. The chat,
 * chats and search-chat fragments also take a ProfileTextBuilder read straight from the
 * AppComponent.
 */
package app.chat.di4;

import app.analytics.Logger2;
import app.chatui.ChatModuleProvider;
import app.chats.ui.ChatsViewModelProvider;
import app.settings.SettingsStore;
import app.di.factories.InnerSendMessageUseCaseProvider;
import app.di.factories.MessageUseCaseProvider;
import app.di.factories.MiscServiceProvider;
import app.di.factories.NonAppSessionUseCaseProvider;
import app.di.factories.ProviderFactory;
import app.di.factories.RetryMessageUseCaseProvider;
import app.di.factories.SendPhotoMessageUseCaseProvider;
import app.di.factories.UseCaseProvider;
import app.di6.AppComponent;
import app.di6.NavigationActions;
import app.domain.contracts.ProfileTextBuilder;
import app.mapping.UriMapper;
import app.messages.MessageSender;
import app.messages.PulledMessageDeleter;
import app.messages.PulledMessagesSource;
import app.nav.actions.ProfileRepository;
import app.navigation3.ScreenChannelSource;
import app.payment.costs.PaidActionCostProvider;
import app.profilechange.GetProfileChangesUseCase;
import app.searchchat.ui.SearchChatViewModelProvider;
import app.state.DataSource2;
import app.wiring.AppRepositoryAdapter;
import app.wiring.FileUriProvider;
import app.wiring.InterstitialAdsProvider;
import app.wiring.StateProvider;
import app.wiring.UriImageResolver;
import app.wiring.UserLookupAdapter;
import chat.di.ChatRepository;
import chat.navigation.RateScreenProviderParam;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModelAssistedFactoryImpl;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModelDependencies;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifttab.GiftTabFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifttab.GiftTabViewModel;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifttab.GiftTabCreatorImpl;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifttab.GiftTabDependencies;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoFragment;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoViewModel;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoDependencies;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoViewModelAssistedFactoryImpl;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatFragment;
import kotlinx.coroutines.CoroutineScope;
import ui.handlers.GiftsViewModelProvider;
import viewmodel.factory.ViewModelFactory;

public final class ChatComponent implements ChatInjector {
    /**
     * Source of every dependency here: each nested provider keeps it, and the inject methods call
     * getLogger on it directly.
     */
    public final AppComponent component;
    public final UserProvider userProvider;
    public final ChatSessionProvider chatSessionProvider;
    public final ContentProvider contentProvider;
    public final ImageLoaderProvider imageLoaderProvider;
    public final ProviderFactory searchChatProvider;
    public final RepositoryProvider repositoryProvider;
    public final SessionProvider sessionProvider;
    public final SettingsProvider settingsProvider;
    /**
     * Each of these three holds an InstanceFactory around one creator, so get() returns that same
     * creator object on every call and every fragment injected by this component shares it; the
     * inject methods cast the raw result to the fragment's field type.
     */
    public final dagger.internal.Factory chatViewModelProvider;
    public final dagger.internal.Factory photoViewModelProvider;
    public final dagger.internal.Factory giftTabViewModelProvider;
    public final ChatsViewModelProvider chatsViewModel;
    public final SearchChatViewModelProvider searchChatViewModel;
    public final GiftsViewModelProvider giftsViewModel;

    /**
     * Builds the graph without resolving it: the nested provider classes only store the
     * AppComponent in their constructors, so no AppComponent getter runs for them here. Each
     * provider must exist before the composite that takes it, which is why sender, mainScope and
     * main come before ioScope, and ioScope before randomProvider and dependencies.
     */
    public ChatComponent(final AppComponent appComponent) {
        this.component = appComponent;
        UserProvider uiScope = new UserProvider(this.component);
        this.userProvider = uiScope;
        ChatSessionProvider sender = new ChatSessionProvider(appComponent);
        this.chatSessionProvider = sender;
        SettingsProvider mainScope = new SettingsProvider(this.component);
        this.settingsProvider = mainScope;
        RepositoryProvider main = new RepositoryProvider(this.component);
        this.repositoryProvider = main;
        final ChatSettingsProvider defaultScope = new ChatSettingsProvider(this.component);
        // Send-message use case built from the ChatRepository (sender), InterstitialAdsProvider
        // (mainScope), AppRepositoryAdapter (main) and MessageSender (defaultScope) providers;
        // this one instance is shared by the photo-send provider and the chat dependencies.
        final InnerSendMessageUseCaseProvider ioScope = new InnerSendMessageUseCaseProvider(sender, mainScope, main, defaultScope);
        SessionProvider defaultExecutor = new SessionProvider(this.component);
        this.sessionProvider = defaultExecutor;
        ChatProfileProvider provider = new ChatProfileProvider(this.component);
        // Photo sending reuses ioScope rather than building a second send-message provider, and
        // adds the UriImageResolver from ChatProfileProvider.
        SendPhotoMessageUseCaseProvider randomProvider = new SendPhotoMessageUseCaseProvider(provider, sender, ioScope);
        ContentProvider coinsProvider = new ContentProvider(this.component);
        this.contentProvider = coinsProvider;
        ChatScreenProvider screenProvider = new ChatScreenProvider(this.component);
        MiscServiceProvider provider2 = new MiscServiceProvider(screenProvider, 0);
        ImageLoaderProvider imageLoaderProvider2 = new ImageLoaderProvider(this.component);
        this.imageLoaderProvider = imageLoaderProvider2;
        NonAppSessionUseCaseProvider nonAppSessionUseCaseProvider = new NonAppSessionUseCaseProvider(main, 0);
        ChatRepositoryProvider chatRepositoryProvider = new ChatRepositoryProvider(this.component);
        ChatAnalyticsProvider logic = new ChatAnalyticsProvider(this.component);
        // Kept in a field because two consumers take it, the chat view-model dependencies and the
        // gifts view-model provider; it resolves through the PaidActionCostProvider that getLocale
        // returns.
        this.searchChatProvider = new ProviderFactory(logic, 0);
        ChatNotificationProvider builder = new ChatNotificationProvider(this.component);
        RetryMessageUseCaseProvider manager = new RetryMessageUseCaseProvider(sender, main, 0);
        MediaProvider processor = new MediaProvider(this.component);
        MessageUseCaseProvider text = new MessageUseCaseProvider(sender, 0);
        ChatEventProvider system = new ChatEventProvider(this.component);
        ChatRouterProvider chat = new ChatRouterProvider(this.component);
        ChatStatusProvider worker = new ChatStatusProvider(this.component);
        CoroutineScopeProvider profile = new CoroutineScopeProvider(this.component);
        // The CoroutineScope provider is used only here, paired with sender.
        ChatModuleProvider name = new ChatModuleProvider(profile, sender, 0);
        EventBusProvider chats = new EventBusProvider(this.component);
        ChatStoreProvider search = new ChatStoreProvider(this.component);
        // Positional list of 23 providers, so the order must stay in step with the
        // ChatViewModelDependencies constructor; a swap that still compiles would hand a different
        // dependency to a parameter. uiScope, sender, main and the other shared providers reach
        // this bundle as the same objects given to the chats and gifts view models.
        ChatViewModelDependencies dependencies = new ChatViewModelDependencies(uiScope, ioScope, defaultExecutor, randomProvider, coinsProvider, provider2, main, imageLoaderProvider2, mainScope, nonAppSessionUseCaseProvider, chatRepositoryProvider, this.searchChatProvider, sender, builder, manager, processor, text, system, chat, worker, name, chats, search);
        // Only the chat, photo and gift-tab creators are wrapped with InstanceFactory. The chats,
        // search-chat and gifts providers stay bare and get a new ViewModelFactory on each
        // injection.
        this.chatViewModelProvider = dagger.internal.InstanceFactory.create(new ChatViewModelAssistedFactoryImpl(dependencies));
        ChatConfigProvider languageProvider = new ChatConfigProvider(this.component);
        // The chats screen's use case combines sender with the ProfileRepository from
        // ChatConfigProvider, which nothing else in this graph uses.
        UseCaseProvider provider3 = new UseCaseProvider(sender, languageProvider, 0);
        // Six of these seven providers are the same objects passed into the chat dependencies;
        // only provider3 is specific to the chats screen.
        this.chatsViewModel = new ChatsViewModelProvider(provider3, defaultExecutor, coinsProvider, uiScope, imageLoaderProvider2, mainScope, sender);
        this.searchChatViewModel = new SearchChatViewModelProvider(sender, defaultExecutor, 0);
        // Photo and gift-tab dependencies need only the Logger2 provider, so their creators pull
        // nothing else from the AppComponent.
        PhotoDependencies provider4 = new PhotoDependencies(imageLoaderProvider2);
        this.photoViewModelProvider = dagger.internal.InstanceFactory.create(new PhotoViewModelAssistedFactoryImpl(provider4));
        // Shares defaultExecutor, coinsProvider, main, imageLoaderProvider2 and searchChatProvider
        // with the chat dependencies.
        this.giftsViewModel = new GiftsViewModelProvider(defaultExecutor, coinsProvider, main, imageLoaderProvider2, this.searchChatProvider);
        GiftTabDependencies pool = new GiftTabDependencies(imageLoaderProvider2);
        this.giftTabViewModelProvider = dagger.internal.InstanceFactory.create(new GiftTabCreatorImpl(pool));
    }

    /**
     * Resolves the InterstitialAdsProvider from getNetworkClient on every get(); used as mainScope
     * by the send-message use case, the chat dependencies and the chats view model.
     */
    public static final class SettingsProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public SettingsProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            InterstitialAdsProvider value = this.component.getNetworkClient();
            // checkNotNullFromComponent throws NullPointerException if the AppComponent returns
            // null, so a missing value fails at this lookup instead of inside the consumer; every
            // provider below follows the same fetch, check and return steps.
            dagger.internal.Preconditions.checkNotNullFromComponent(value);
            return value;
        }
    }

    /**
     * Supplies the ProfileTextBuilder from getLogger as uiScope to the chat dependencies and the
     * chats view model; the inject methods call the same getter themselves instead of going
     * through this provider.
     */
    public static final class UserProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public UserProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final ProfileTextBuilder instance = this.component.getLogger();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * Supplies the ChatRepository from getAdsManager; as sender it is passed to nine of the
     * composites built in the constructor, more than any other provider.
     */
    public static final class ChatSessionProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ChatSessionProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final ChatRepository instance = this.component.getAdsManager();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * NavigationActions from getNavigation, shared as defaultExecutor by the chat dependencies and
     * the chats, search-chat and gifts view models.
     */
    public static final class SessionProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public SessionProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final NavigationActions instance = this.component.getNavigation();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * AppRepositoryAdapter from getRemoteConfig; as main it reaches the send, non-app-session and
     * retry providers, the chat dependencies and the gifts view model.
     */
    public static final class RepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public RepositoryProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final AppRepositoryAdapter instance = this.component.getRemoteConfig();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * ProfileRepository from getEventTracker, consumed only by the chats screen's UseCaseProvider.
     */
    public static final class ChatConfigProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ChatConfigProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final ProfileRepository instance = this.component.getEventTracker();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * PulledMessageDeleter from getDatabase, passed as worker into the chat dependencies only.
     */
    public static final class ChatStatusProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ChatStatusProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final PulledMessageDeleter instance = this.component.getDatabase();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * ScreenChannelSource from getNotifications, the last argument of the chat dependencies.
     */
    public static final class ChatStoreProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ChatStoreProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final ScreenChannelSource instance = this.component.getNotifications();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * UriMapper of RateScreenProviderParam from getUserSession, given to the chat dependencies as
     * chats.
     */
    public static final class EventBusProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public EventBusProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final UriMapper<RateScreenProviderParam> instance = this.component.getUserSession();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * UserLookupAdapter from getSettings, given to the chat dependencies as builder.
     */
    public static final class ChatNotificationProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ChatNotificationProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final UserLookupAdapter instance = this.component.getSettings();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * PulledMessagesSource from getCacheStore, passed as system to the chat dependencies.
     */
    public static final class ChatEventProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ChatEventProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final PulledMessagesSource instance = this.component.getCacheStore();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * PaidActionCostProvider from getLocale, wrapped once in the ProviderFactory stored as
     * searchChatProvider.
     */
    public static final class ChatAnalyticsProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ChatAnalyticsProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final PaidActionCostProvider instance = this.component.getLocale();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * Logger2 from getSubscriptions; the only AppComponent value behind the photo and gift-tab
     * creators, and also used by the chat dependencies and the chats and gifts view models.
     */
    public static final class ImageLoaderProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ImageLoaderProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final Logger2 instance = this.component.getSubscriptions();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * MessageSender from getStorage, used only by the send-message use case provider.
     */
    public static final class ChatSettingsProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ChatSettingsProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final MessageSender instance = this.component.getStorage();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * UriImageResolver from getGiftRepository, used only by the photo-send provider.
     */
    public static final class ChatProfileProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ChatProfileProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final UriImageResolver instance = this.component.getGiftRepository();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * DataSource2 from getPriceProvider, passed as processor to the chat dependencies.
     */
    public static final class MediaProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public MediaProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final DataSource2 instance = this.component.getPriceProvider();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * StateProvider from getAppState, given to the chat dependencies.
     */
    public static final class ChatRepositoryProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ChatRepositoryProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final StateProvider instance = this.component.getAppState();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * FileUriProvider from getPreferences, wrapped in the MiscServiceProvider that the chat
     * dependencies take as provider2.
     */
    public static final class ChatScreenProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ChatScreenProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final FileUriProvider instance = this.component.getPreferences();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * SettingsStore from getBilling; as coinsProvider it goes to the chat dependencies and the
     * chats and gifts view models.
     */
    public static final class ContentProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ContentProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final SettingsStore instance = this.component.getBilling();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * GetProfileChangesUseCase from getAnalytics, passed as chat into the chat dependencies.
     */
    public static final class ChatRouterProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ChatRouterProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final GetProfileChangesUseCase instance = this.component.getAnalytics();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * CoroutineScope from getCoroutineScope, used only by the ChatModuleProvider built alongside
     * sender.
     */
    public static final class CoroutineScopeProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public CoroutineScopeProvider(final AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            final CoroutineScope instance = this.component.getCoroutineScope();
            dagger.internal.Preconditions.checkNotNullFromComponent(instance);
            return instance;
        }
    }

    /**
     * Every gift-tab fragment receives the same GiftTabCreatorImpl; the cast throws
     * ClassCastException unless that object implements GiftTabViewModel.Factory.Creator.
     */
    @Override
    public final void injectGiftTab(final GiftTabFragment fragment) {
        fragment.pendingAction = (GiftTabViewModel.Factory.Creator) this.giftTabViewModelProvider.get();
    }

    /**
     * Sets the shared chat view-model creator first and the ProfileTextBuilder second, so a null
     * from getLogger throws with viewModelFactory already set and imageManager left unset.
     */
    @Override
    public final void injectChat(final ChatFragment fragment) {
        fragment.viewModelFactory = (ChatViewModel.ChatViewModelFactory.Creator) this.chatViewModelProvider.get();
        final ProfileTextBuilder instance = this.component.getLogger();
        dagger.internal.Preconditions.checkNotNullFromComponent(instance);
        fragment.imageManager = instance;
    }

    /**
     * Photo fragments share one PhotoViewModelAssistedFactoryImpl across all injections from this
     * component.
     */
    @Override
    public final void injectPhoto(final PhotoFragment fragment) {
        fragment.assistedFactory = (PhotoViewModel.PhotoViewModelFactory.AssistedFactory) this.photoViewModelProvider.get();
    }

    /**
     * The only field set here; unlike the chats and search-chat fragments, gifts fragments get no
     * ProfileTextBuilder.
     */
    @Override
    public final void injectGifts(final GiftsFragment fragment) {
        fragment.giftsViewModelProvider = new ViewModelFactory<>(this.giftsViewModel);
    }

    /**
     * A fresh ViewModelFactory per fragment around the one searchChatViewModel provider, followed
     * by the same getLogger lookup and null check as injectChat.
     */
    @Override
    public final void injectSearchChat(final SearchChatFragment fragment) {
        fragment.viewModelFactory = new ViewModelFactory<>(this.searchChatViewModel);
        final ProfileTextBuilder instance = this.component.getLogger();
        dagger.internal.Preconditions.checkNotNullFromComponent(instance);
        fragment.imageManager = instance;
    }

    /**
     * Same two steps as injectSearchChat, using the chats view-model provider.
     */
    @Override
    public final void injectChats(final ChatsFragment fragment) {
        fragment.viewModelFactory = new ViewModelFactory<>(this.chatsViewModel);
        final ProfileTextBuilder instance = this.component.getLogger();
        dagger.internal.Preconditions.checkNotNullFromComponent(instance);
        fragment.imageManager = instance;
    }
}
