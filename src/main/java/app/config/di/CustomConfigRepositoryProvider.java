/*
 * Builds a CustomConfigRepositoryImpl on demand from four injected providers. The constructor
 * takes concrete factory types but stores them as Provider fields. Each get() pulls one value from
 * every provider, in a fixed order, and passes them to the repository constructor.
 */
package app.config.di;

import com.vellazo.dating.chat.to.meet.config.data.repository.CustomConfigRepositoryImpl;

import app.cache.ConfigCacheValidatorFactory;
import app.cache2.TimedCache;
import app.config.factory.ConfigDataSourceFactory;
import app.config.factory.DataFetcher;
import app.config.factory.ViewModelFactory;
import app.config.factory.LocalDataSource;
import app.di2.ConfigComponentBuilder.ConfigSyncFactory;
import app.settings.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomConfigRepositoryProvider implements Factory {

    public final Provider<TimedCache> settingsProvider;
    public final Provider<DataFetcher> configSourceProvider;
    public final Provider<LocalDataSource> configStoreProvider;
    public final Provider<SettingsStore> localeProvider;

    public CustomConfigRepositoryProvider(final ConfigCacheValidatorFactory settingsProvider, final ViewModelFactory configSourceProvider, final ConfigDataSourceFactory configStoreProvider, final ConfigSyncFactory localeProvider) {
        // The double cast through the raw Provider type lets the factory be stored as
        // Provider<TimedCache> with no compile-time check of the element type; the TimedCache cast
        // happens later, when get() reads the value.
        this.settingsProvider = (Provider<TimedCache>) (Provider) settingsProvider;
        this.configSourceProvider = configSourceProvider;
        this.configStoreProvider = configStoreProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        // Arguments are positional: cache, fetcher, local source, settings store. Each call makes
        // a new repository.
        return new CustomConfigRepositoryImpl(settingsProvider.get(), configSourceProvider.get(), configStoreProvider.get(), localeProvider.get());
    }
}
