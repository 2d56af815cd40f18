package app.rate.di;

import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateViewModel;
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm.ConfirmViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateAnalyticsListener;

import rate.RateDependencyProvider;

import rewards.ui.RewardNavigator;

/**
 * id is fixed at construction. 0 builds RateViewModel from the rate dependencies (settings store and
 * analytics). Any other value builds ConfirmViewModel from the shop navigator, and a mismatched provider
 * throws ClassCastException.
 */
public final class RateAndShopProvider implements Factory {
    public final Provider provider;
    public final int id;

    public RateAndShopProvider(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Provider provider = this.provider;

        switch (id) {
            case 0:
                RateDependencyProvider dependencies = (RateDependencyProvider) provider.get();
                return new RateViewModel(dependencies.getUseCases(), new RateAnalyticsListener(dependencies.getNavigator()));
            default:
                return new ConfirmViewModel((RewardNavigator) provider.get());
        }
    }
}
