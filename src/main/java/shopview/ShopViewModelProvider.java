/*
 * Creates a ShopViewModel from eight untyped providers, reading each once per get() and casting
 * the result to the constructor parameter it fills; nothing is cached, so every call builds a new
 * view model from whatever each provider returns at that moment.
 */
package shopview;

import com.vellazo.dating.chat.to.meet.shop.internal.domain.usecase.IncreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopViewModel;

import actions.SuspendStringHandler;
import app.analytics.Logger2;
import app.di8.ConfirmEmailRepository;
import app.rewards.RewardedAdController;
import app.settings.SettingsStore;
import app.state.DataSource2;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rewards.ui.RewardNavigator;

/**
 * Builds the shop screen's view model; each get() makes a new one.
 */
public final class ShopViewModelProvider implements Factory<ShopViewModel> {
    /**
     * The providers are raw, so their types are checked only by the casts in get().
     */
    public final Provider settingsProvider;
    public final Provider confirmEmailProvider;
    public final Provider reminderProvider;
    public final Provider analyticsProvider;
    public final Provider increaseBonusProvider;
    public final Provider navigatorProvider;
    public final Provider configProvider;
    public final Provider rewardAdProvider;

    /**
     * The arguments are stored as given, with no null checks; a null provider fails only when
     * get() runs.
     */
    public ShopViewModelProvider(Provider settingsProvider, Provider confirmEmailProvider, Provider reminderProvider,
                                 Provider analyticsProvider, Provider increaseBonusProvider, Provider navigatorProvider,
                                 Provider configProvider, Provider rewardAdProvider) {
        this.settingsProvider = settingsProvider;
        this.confirmEmailProvider = confirmEmailProvider;
        this.reminderProvider = reminderProvider;
        this.analyticsProvider = analyticsProvider;
        this.increaseBonusProvider = increaseBonusProvider;
        this.navigatorProvider = navigatorProvider;
        this.configProvider = configProvider;
        this.rewardAdProvider = rewardAdProvider;
    }

    @Override
    public final ShopViewModel get() {
        // Argument order is fixed by ShopViewModel's constructor: reminderProvider must yield a
        // RewardedAdController, configProvider a DataSource2 and rewardAdProvider a
        // SuspendStringHandler; a provider of another type fails here with ClassCastException.
        return new ShopViewModel((SettingsStore) settingsProvider.get(), (ConfirmEmailRepository) confirmEmailProvider.get(),
                (RewardedAdController) reminderProvider.get(), (Logger2) analyticsProvider.get(),
                (IncreaseBonusUseCase) increaseBonusProvider.get(), (RewardNavigator) navigatorProvider.get(),
                (DataSource2) configProvider.get(), (SuspendStringHandler) rewardAdProvider.get());
    }
}
