/*
 * Builds a ChatsViewModel from seven providers, calling each one's get() afresh on every get().
 * The constructor takes the chat component's nested provider classes and the use case provider
 * directly, but stores them under their general Provider types. Nothing is cached here, so each
 * provider decides how long its dependency lives.
 */
package app.chats.ui;

import app.analytics.Logger2;
import app.chat.di4.ChatComponent;
import app.di.factories.UseCaseProvider;
import app.di6.Callback2;
import app.di6.NavigationActions;
import app.domain.contracts.ProfileTextBuilder;
import app.settings.SettingsStore;
import chat.di.ChatRepository;
import com.vellazo.dating.chat.to.meet.chat.domain.ObserveChatsUseCase;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsViewModel;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ChatsViewModel from the chat component's providers; each get() returns a new one.
 */
public final class ChatsViewModelProvider implements Factory<ChatsViewModel> {
    public final Provider<ObserveChatsUseCase> observeChatsUseCaseProvider;
    public final Provider<NavigationActions> navigationProvider;
    public final Provider<SettingsStore> settingsStoreProvider;
    /**
     * Holds the ProfileTextBuilder, which is passed fourth to ChatsViewModel.
     */
    public final Provider<ProfileTextBuilder> imageManagerProvider;
    public final Provider<Logger2> analyticsProvider;
    public final Provider<Callback2> adManagerProvider;
    public final Provider<ChatRepository> chatRepositoryProvider;

    /**
     * Unchecked because the UseCaseProvider is stored through a raw Provider cast; its element
     * type is checked only when get() passes the result to ChatsViewModel.
     */
    @SuppressWarnings("unchecked")
    public ChatsViewModelProvider(UseCaseProvider observeChatsUseCaseProvider,
            ChatComponent.SessionProvider navigationProvider,
            ChatComponent.ContentProvider settingsStoreProvider,
            ChatComponent.UserProvider imageManagerProvider,
            ChatComponent.ImageLoaderProvider analyticsProvider,
            ChatComponent.SettingsProvider adManagerProvider,
            ChatComponent.ChatSessionProvider chatRepositoryProvider) {
        this.observeChatsUseCaseProvider = (Provider) observeChatsUseCaseProvider;
        this.navigationProvider = navigationProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.imageManagerProvider = imageManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.adManagerProvider = adManagerProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public ChatsViewModel get() {
        // Argument order must match ChatsViewModel's constructor; each call yields a new model.
        return new ChatsViewModel(observeChatsUseCaseProvider.get(), navigationProvider.get(),
                settingsStoreProvider.get(), imageManagerProvider.get(), analyticsProvider.get(),
                adManagerProvider.get(), chatRepositoryProvider.get());
    }
}
