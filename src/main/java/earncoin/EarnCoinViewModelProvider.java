/*
 * Builds a new EarnCoinViewModel on each get from three untyped providers, casting each result to
 * the type the view model takes. A provider yielding another type fails with ClassCastException at
 * get, not at construction.
 */
package earncoin;

import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.earncoin.EarnCoinViewModel;

import app.analytics.Logger2;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rewards.ui.RewardNavigator;
import rewards.ui.RewardRepository;

/**
 * Kind 0 builds the shop's "earn coins" page view model.
 */
public final class EarnCoinViewModelProvider implements Factory<EarnCoinViewModel> {
    public final Provider repositoryProvider;
    public final Provider navigatorProvider;
    public final Provider analyticsProvider;
    public final int kind;

    public EarnCoinViewModelProvider(Provider repositoryProvider, Provider navigatorProvider, Provider analyticsProvider, int kind) {
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.kind = kind;
    }

    @Override
    public final EarnCoinViewModel get() {
        // Each call asks the providers afresh, so whether the repository, navigator and logger are
        // shared depends on those providers.
        return new EarnCoinViewModel((RewardRepository) repositoryProvider.get(), (RewardNavigator) navigatorProvider.get(),
                (Logger2) analyticsProvider.get());
    }
}
