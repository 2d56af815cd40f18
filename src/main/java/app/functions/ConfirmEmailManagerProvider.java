/*
 * Dagger factory that builds the email-confirmation manager implementation. Each get() call reads
 * six providers in order and passes their values straight to the ConfirmEmailManagerImpl
 * constructor, so every call returns a new manager.
 */
package app.functions;

import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local.ConfirmEmailPreferences;
import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.manager.ConfirmEmailManagerImpl;

import app.di8.CountChangeListener;
import app.di8.BonusRepository;
import app.domain.contracts.UserRepository;
import app.settings.SettingsStore;
import app.state.DataSource2;

public final class ConfirmEmailManagerProvider implements dagger.internal.Factory {
    /**
     * In order, these fields supply SettingsStore, DataSource2, ConfirmEmailPreferences,
     * BonusRepository, UserRepository and CountChangeListener. Go by the generic types to
     * know what each one yields.
     */
    public final dagger.internal.Provider<SettingsStore> userRepository;
    public final dagger.internal.Provider<DataSource2> profileRepository;
    public final dagger.internal.Provider<ConfirmEmailPreferences> localDataSource;
    public final dagger.internal.Provider<BonusRepository> tokenManager;
    public final dagger.internal.Provider<UserRepository> preferences;
    public final dagger.internal.Provider<CountChangeListener> apiService;

    /**
     * The first three parameters are raw providers assigned to generic fields. Their element types
     * are checked only where get() assigns the values, so a mismatched provider throws
     * ClassCastException there rather than here.
     */
    public ConfirmEmailManagerProvider(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3,
                                       dagger.internal.Provider<BonusRepository> provider4,
                                       dagger.internal.Provider<UserRepository> provider5,
                                       dagger.internal.Provider<CountChangeListener> provider6) {
        this.userRepository = provider;
        this.profileRepository = provider2;
        this.localDataSource = provider3;
        this.tokenManager = provider4;
        this.preferences = provider5;
        this.apiService = provider6;
    }

    @Override
    public final Object get() {
        // The field named userRepository supplies the SettingsStore. The UserRepository comes from
        // the field named preferences, four lines down.
        SettingsStore settingsStore = this.userRepository.get();
        DataSource2 dataSource2 = this.profileRepository.get();
        ConfirmEmailPreferences confirmEmailPreferences = this.localDataSource.get();
        BonusRepository emailBonusRepository = this.tokenManager.get();
        UserRepository userRepository = this.preferences.get();
        CountChangeListener countChangeListener = this.apiService.get();
        // Argument order mirrors the fetch order above and must match the constructor's parameter
        // order.
        return new ConfirmEmailManagerImpl(settingsStore, dataSource2, confirmEmailPreferences,
                emailBonusRepository, userRepository, countChangeListener);
    }
}
