/*
 * Holds four providers. Each get call takes one value from each provider and builds an update
 * object bound to the caller's scope. LoadMoreFactory.create passes its scope straight to that
 * call.
 */
package app.loadmore;

import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.loadmoreprofiles.LoadMoreProfilesUpdateImpl;

import adreaction.AdReactionManager;
import app.search2.ProfileSearchRepository;
import app.settings.SettingsStore;
import app.state.DataSource2;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * The assisted factory of LoadMoreProfilesUpdateImpl: holds the providers of its injected
 * arguments and builds a new one for the coroutine scope the caller hands in (the view model's).
 */
public final class LoadMoreSource {
    public final Provider<ProfileSearchRepository> profileSearchRepositoryProvider;
    public final Provider<AdReactionManager> adReactionManagerProvider;
    public final Provider<DataSource2> dataSource2Provider;
    public final Provider<SettingsStore> settingsStoreProvider;

    /**
     * The parameters are raw providers assigned to typed fields, so a provider of the wrong type
     * fails only when get() uses its result.
     */
    public LoadMoreSource(Provider profileSearchRepositoryProvider, Provider adReactionManagerProvider, Provider dataSource2Provider, Provider settingsStoreProvider) {
        this.profileSearchRepositoryProvider = profileSearchRepositoryProvider;
        this.adReactionManagerProvider = adReactionManagerProvider;
        this.dataSource2Provider = dataSource2Provider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    /**
     * Every call asks each provider again, so an unscoped binding gives a fresh instance. The
     * order is scope, search repository, ad reaction manager, data source, settings.
     */
    public LoadMoreProfilesUpdateImpl get(CoroutineScope coroutineScope) {
        return new LoadMoreProfilesUpdateImpl(coroutineScope, profileSearchRepositoryProvider.get(), adReactionManagerProvider.get(), dataSource2Provider.get(), settingsStoreProvider.get());
    }
}
