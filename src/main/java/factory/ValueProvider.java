/*
 * One factory class serves two object graphs. The kind fixed at construction decides which object
 * get builds, and the three providers are cast to that object's parameter types. The same provider
 * slot therefore means a different thing under each kind.
 */
package factory;

import com.vellazo.dating.chat.to.meet.chest.domain.usecase.IncreaseBonusUseCase;
import com.vellazo.dating.chat.to.meet.price.internal.data.datasource.repository.PriceRepositoryImpl;

import app.chest.ChestManager;
import app.chest.di.BonusSource;
import app.datasource.di.ParamsMapper;
import app.state.DataSource2;
import dagger.internal.Factory;
import dagger.internal.Provider;
import pricing.PricePreferencesImpl;
import pricing.PriceStore;

/**
 * Two factories of three providers each: kind 0 builds the chest's IncreaseBonusUseCase (bonus
 * source, chest manager, config), kind 1 the price repository (stored prices, remote prices, cache
 * validity).
 */
public final class ValueProvider implements Factory<Object> {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int kind;

    public ValueProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int kind) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // 0 selects the bonus use case, and any other value reaches the default branch and builds
        // the price repository. Providers whose values don't match the chosen branch fail with
        // ClassCastException.
        switch (kind) {
            case 0:
                return new IncreaseBonusUseCase((BonusSource) firstProvider.get(), (ChestManager) secondProvider.get(),
                        (DataSource2) thirdProvider.get());
            default:
                return new PriceRepositoryImpl((PriceStore) firstProvider.get(), (ParamsMapper) secondProvider.get(),
                        (PricePreferencesImpl) thirdProvider.get());
        }
    }
}
