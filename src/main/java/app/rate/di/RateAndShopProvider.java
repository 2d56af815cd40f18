package app.rate.di;

import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateViewModel;
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm.ConfirmViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.analytics.Logger2;

import shopdata.ShopRepository;

/**
 * id is fixed at construction. 0 builds RateViewModel from a Logger2. Any other value builds
 * ConfirmViewModel from a ShopRepository, and a mismatched provider throws ClassCastException.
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
        provision.Provider provider = this.provider;

        switch (id) {
            case 0:
                return new RateViewModel((Logger2) provider.get());
            default:
                return new ConfirmViewModel((ShopRepository) provider.get());
        }
    }
}
