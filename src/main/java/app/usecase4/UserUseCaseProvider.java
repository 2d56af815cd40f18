/*
 * Dagger factory that builds a new AddCoinUseCase on every get() call. It passes the bonus
 * repository and the data source, read in that order from its two providers.
 */
package app.usecase4;

import com.vellazo.dating.chat.to.meet.domain.usecase.AddCoinUseCase;

import app.di.AppComponentImpl;
import app.core.BonusRepository;
import app.state.DataSource2;

public final class UserUseCaseProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider<BonusRepository> userRepositoryProvider;
    public final dagger.internal.Provider<DataSource2> settingsProvider;

    /**
     * The first parameter is a raw provider, so a value that is not a BonusRepository surfaces
     * only as a ClassCastException inside get().
     */
    public UserUseCaseProvider(dagger.internal.Provider provider, AppComponentImpl.DataSourceProvider provider2) {
        this.userRepositoryProvider = provider;
        this.settingsProvider = provider2;
    }

    @Override
    public final Object get() {
        BonusRepository bonusRepository = userRepositoryProvider.get();
        DataSource2 dataSource2 = settingsProvider.get();
        return new AddCoinUseCase(bonusRepository, dataSource2);
    }
}
