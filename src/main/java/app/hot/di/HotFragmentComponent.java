/*
 * Builds the object graph for the hot screen and its send-message dialog from one
 * ScreenDependencies instance. The constructor wraps individual ScreenDependencies accessors in
 * small nested Provider classes and combines them into use-case factories. These end in a
 * HotViewModelFactory and a SendMessageViewModelFactory that live as long as this component.
 * injectHot and injectSendMessage then write those factories, plus a ProfileTextBuilder, into the
 * fragment and dialog fields. Each nested provider calls its accessor on every get() and throws
 * through Preconditions.checkNotNull if the accessor returns null.
 */
package app.hot.di;

import app.search2.SearchProvider;

import dagger.internal.Preconditions;

import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageDialog;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageProviders;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModel;
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModelFactory;

import app.state.DataSource2;

import navigation.NavActions;
import navigation.SearchRepository;

import app.usecase.GetUsersAsFlowUseCaseProvider;
import app.usecase.IsMatchProfileUseCaseProvider;
import app.usecase.SetHotUseCaseProvider;

import hot.di.HotViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.analytics.Logger2;

import app.messages.MessageSender;

import app.profile.state.ProfileChangesRepository;

import app.domain.contracts.ProfileTextBuilder;

import app.settings.SettingsStore;

import viewmodel.factory.ViewModelFactory;

public final class HotFragmentComponent implements HotDialogListener {

    /**
     * Source of every dependency; the nested providers and injectHot all call its accessors.
     */
    public final ScreenDependencies appComponent;

    /**
     * Created once in the constructor and reused by every injectHot call, each of which wraps it
     * in a new ViewModelFactory.
     */
    public final HotViewModelFactory hotViewModel;

    /**
     * Typed only as Factory, so injectSendMessage has to cast what it returns.
     */
    public final Factory sendMessageViewModelProvider;

    /**
     * All wiring happens here once; later injections reuse the two factories and never rebuild the
     * provider graph.
     */
    public HotFragmentComponent(ScreenDependencies appComponent) {
        this.appComponent = appComponent;
        // The nested providers only capture appComponent; each reads its accessor when its get()
        // is called.
        HotRepositoryProvider hotRepositoryProvider = new HotRepositoryProvider(appComponent);
        UserSessionProvider userSessionProvider = new UserSessionProvider(appComponent);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(appComponent);
        HotDataSourceProvider hotDataSourceProvider = new HotDataSourceProvider(appComponent);
        ConfigProvider configProvider = new ConfigProvider(appComponent);
        ChatSocketProvider chatSocketProvider = new ChatSocketProvider(appComponent);
        ChatRepositoryProvider chatRepositoryProvider = new ChatRepositoryProvider(appComponent);
        // Provider instances are shared between factories. For example, chatRepositoryProvider and
        // chatSocketProvider go both to SetHotUseCaseProvider and directly into
        // HotViewModelFactory.
        SetHotUseCaseProvider hotProfilesFactory = new SetHotUseCaseProvider(hotDataSourceProvider, configProvider, chatSocketProvider, chatRepositoryProvider);
        GetUsersAsFlowUseCaseProvider hotSearchFactory = new GetUsersAsFlowUseCaseProvider(hotDataSourceProvider, userSessionProvider);
        SearchProvider profileChangesFactory = new SearchProvider(configProvider, 1);
        ProfileRepositoryProvider profileRepositoryProvider = new ProfileRepositoryProvider(appComponent);
        EventBusProvider eventBusProvider = new EventBusProvider(appComponent);
        IsMatchProfileUseCaseProvider hotListFactory = new IsMatchProfileUseCaseProvider(eventBusProvider, 0);
        DispatcherProvider dispatcherProvider = new DispatcherProvider(appComponent);
        // Eleven providers are passed by position. hotRepositoryProvider and
        // viewModelFactoryProvider also feed SendMessageProviders below.
        hotViewModel = new HotViewModelFactory(hotRepositoryProvider, userSessionProvider, viewModelFactoryProvider, hotProfilesFactory, hotSearchFactory, profileChangesFactory, chatRepositoryProvider, profileRepositoryProvider, hotListFactory, chatSocketProvider, dispatcherProvider);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        // Fully qualified because this file also imports viewmodel.factory.ViewModelFactory, which
        // injectHot uses.
        app.config.factory.ViewModelFactory searchProviderFactory = new app.config.factory.ViewModelFactory(imageLoaderProvider, 1);
        SendMessageUseCaseProvider sendMessageUseCaseProvider = new SendMessageUseCaseProvider(appComponent);
        SendMessageProviders sendMessageProviders = new SendMessageProviders(viewModelFactoryProvider, searchProviderFactory, sendMessageUseCaseProvider, hotRepositoryProvider);
        // The SendMessageViewModelFactory is created once here, so every dialog injected by this
        // component receives the same instance.
        sendMessageViewModelProvider = InstanceFactory.create(new SendMessageViewModelFactory(sendMessageProviders));
    }

    @Override
    public final void injectSendMessage(SendMessageDialog dialog) {
        // The cast relies on the wrapped SendMessageViewModelFactory being a
        // SendMessageViewModel.Factory.ViewModelFactory.
        dialog.viewModelFactory = (SendMessageViewModel.Factory.ViewModelFactory) sendMessageViewModelProvider.get();
    }

    /**
     * Supplies the MessageSender from getDialogNavigator(), which SendMessageProviders receives as
     * its third provider.
     */
    public static final class SendMessageUseCaseProvider implements Provider {

        public final ScreenDependencies appComponent;

        public SendMessageUseCaseProvider(ScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            MessageSender dialogNavigator = appComponent.getDialogNavigator();
            // checkNotNull throws NullPointerException when the accessor returns null, so a
            // missing dependency fails at the moment a view model is built.
            Preconditions.checkNotNull(dialogNavigator);
            return dialogNavigator;
        }
    }

    /**
     * Feeds the config ViewModelFactory that the constructor builds with id 1.
     */
    public static final class ImageLoaderProvider implements Provider {

        public final ScreenDependencies appComponent;

        public ImageLoaderProvider(ScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the RequestSource from getProfileRepository().
            RequestSource searchProvider = appComponent.getProfileRepository();
            Preconditions.checkNotNull(searchProvider);
            return searchProvider;
        }
    }

    /**
     * Supplies getPermissions() as a DataSource2; it is used only as HotViewModelFactory's last
     * argument.
     */
    public static final class DispatcherProvider implements Provider {

        public final ScreenDependencies appComponent;

        public DispatcherProvider(ScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DataSource2 dataSource = appComponent.getPermissions();
            Preconditions.checkNotNull(dataSource);
            return dataSource;
        }
    }

    /**
     * Supplies the ProfileListSource from getSettings(); its only consumer is
     * IsMatchProfileUseCaseProvider.
     */
    public static final class EventBusProvider implements Provider {

        public final ScreenDependencies appComponent;

        public EventBusProvider(ScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ProfileListSource profileListProvider2 = appComponent.getSettings();
            Preconditions.checkNotNull(profileListProvider2);
            return profileListProvider2;
        }
    }

    /**
     * Supplies the Logger2 from getImageLoader(), which is passed directly to HotViewModelFactory.
     */
    public static final class ProfileRepositoryProvider implements Provider {

        public final ScreenDependencies appComponent;

        public ProfileRepositoryProvider(ScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Logger2 logger = appComponent.getImageLoader();
            Preconditions.checkNotNull(logger);
            return logger;
        }
    }

    /**
     * Shared by SetHotUseCaseProvider and HotViewModelFactory.
     */
    public static final class ChatRepositoryProvider implements Provider {

        public final ScreenDependencies appComponent;

        public ChatRepositoryProvider(ScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the UnreadCountSource from getThemeProvider().
            UnreadCountSource bonusCountProvider = appComponent.getThemeProvider();
            Preconditions.checkNotNull(bonusCountProvider);
            return bonusCountProvider;
        }
    }

    /**
     * Supplies the TextListener from getUserSession(). Like ChatRepositoryProvider, it is handed
     * both to SetHotUseCaseProvider and to HotViewModelFactory.
     */
    public static final class ChatSocketProvider implements Provider {

        public final ScreenDependencies appComponent;

        public ChatSocketProvider(ScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            TextListener placementAnalyticsTracker = appComponent.getUserSession();
            Preconditions.checkNotNull(placementAnalyticsTracker);
            return placementAnalyticsTracker;
        }
    }

    /**
     * Supplies the ProfileChangesRepository from getConnectivity() and feeds both
     * SetHotUseCaseProvider and SearchProvider.
     */
    public static final class ConfigProvider implements Provider {

        public final ScreenDependencies appComponent;

        public ConfigProvider(ScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ProfileChangesRepository profileChangesRepository = appComponent.getConnectivity();
            Preconditions.checkNotNull(profileChangesRepository);
            return profileChangesRepository;
        }
    }

    /**
     * Supplies the SearchRepository from getMessageRepository() and feeds SetHotUseCaseProvider
     * and GetUsersAsFlowUseCaseProvider.
     */
    public static final class HotDataSourceProvider implements Provider {

        public final ScreenDependencies appComponent;

        public HotDataSourceProvider(ScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            SearchRepository searchRepository = appComponent.getMessageRepository();
            Preconditions.checkNotNull(searchRepository);
            return searchRepository;
        }
    }

    /**
     * Shared by HotViewModelFactory and SendMessageProviders.
     */
    public static final class ViewModelFactoryProvider implements Provider {

        public final ScreenDependencies appComponent;

        public ViewModelFactoryProvider(ScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the ProfileTextBuilder from getPreferences(). injectHot uses the
            // same accessor.
            ProfileTextBuilder profileTextBuilder = appComponent.getPreferences();
            Preconditions.checkNotNull(profileTextBuilder);
            return profileTextBuilder;
        }
    }

    /**
     * Supplies the SettingsStore from getAnalytics() and feeds GetUsersAsFlowUseCaseProvider and
     * HotViewModelFactory.
     */
    public static final class UserSessionProvider implements Provider {

        public final ScreenDependencies appComponent;

        public UserSessionProvider(ScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            SettingsStore settingsStore = appComponent.getAnalytics();
            Preconditions.checkNotNull(settingsStore);
            return settingsStore;
        }
    }

    /**
     * Supplies the NavActions from getMessageSender(); both HotViewModelFactory and
     * SendMessageProviders use it.
     */
    public static final class HotRepositoryProvider implements Provider {

        public final ScreenDependencies appComponent;

        public HotRepositoryProvider(ScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            NavActions navActions = appComponent.getMessageSender();
            Preconditions.checkNotNull(navActions);
            return navActions;
        }
    }

    @Override
    public final void injectHot(HotFragment hotFragment) {
        // Each injection makes a new ViewModelFactory wrapper, but it always wraps the single
        // hotViewModel held by this component.
        hotFragment.viewModelFactory = new ViewModelFactory<>(hotViewModel);
        // getPreferences() is read directly here rather than through ViewModelFactoryProvider,
        // with the same null check.
        ProfileTextBuilder profileTextBuilder = appComponent.getPreferences();
        Preconditions.checkNotNull(profileTextBuilder);
        hotFragment.sharedAdapter = profileTextBuilder;
    }
}
