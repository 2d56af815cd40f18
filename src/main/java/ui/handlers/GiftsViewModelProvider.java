/*
 * Creates a GiftsViewModel from five providers, passed in the constructor's order: navigation,
 * settings store, money manager, analytics and price use case. Four providers come from
 * ChatComponent's nested classes and are stored as the Provider types they implement.
 */
package ui.handlers;

import app.analytics.Logger2;
import app.chat.di4.ChatComponent;
import app.di.factories.ProviderFactory;
import app.di6.AsyncDataSource;
import app.di6.NavigationActions;
import app.settings.SettingsStore;
import com.vellazo.dating.chat.to.meet.chat.domain.GetPriceUseCase;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsViewModel;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the gifts screen's view model; each get() returns a new one.
 */
public final class GiftsViewModelProvider implements Factory<GiftsViewModel> {
    public final Provider<NavigationActions> navigationProvider;
    public final Provider<SettingsStore> settingsStoreProvider;
    public final Provider<AsyncDataSource> moneyManagerProvider;
    public final Provider<Logger2> analyticsProvider;
    public final Provider<GetPriceUseCase> getPriceUseCaseProvider;

    @SuppressWarnings("unchecked")
    public GiftsViewModelProvider(ChatComponent.SessionProvider navigationProvider,
            ChatComponent.ContentProvider settingsStoreProvider,
            ChatComponent.RepositoryProvider moneyManagerProvider,
            ChatComponent.ImageLoaderProvider analyticsProvider,
            ProviderFactory getPriceUseCaseProvider) {
        this.navigationProvider = navigationProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.moneyManagerProvider = moneyManagerProvider;
        this.analyticsProvider = analyticsProvider;
        // ProviderFactory is stored through a raw cast, so a ProviderFactory yielding another type
        // fails with ClassCastException in get(), not here.
        this.getPriceUseCaseProvider = (Provider) getPriceUseCaseProvider;
    }

    @Override
    public GiftsViewModel get() {
        // All five providers are read again on each call, in argument order.
        return new GiftsViewModel(navigationProvider.get(), settingsStoreProvider.get(),
                moneyManagerProvider.get(), analyticsProvider.get(), getPriceUseCaseProvider.get());
    }
}
