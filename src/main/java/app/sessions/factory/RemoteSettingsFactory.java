/*
 * Assembles a Firebase Sessions RemoteSettings from a coroutine context, a ConfigSource, a
 * ConfigClient, a SettingsStore and a SettingsCache source. Four of these are resolved eagerly on
 * every get(). The SettingsCache is passed as a provider instead, so RemoteSettings obtains the
 * cache itself.
 */
package app.sessions.factory;

import com.google.firebase.sessions.settings.RemoteSettings;
import com.google.firebase.sessions.settings.SettingsCache;

import java.util.Objects;

import client.ConfigClient;
import inject.Provider;
import injection.DelegateFactory;
import injection.ProviderFactory;
import kotlin.coroutines.CoroutineContext;
import singleton.SingletonProvider;
import source.ConfigSource;

public final class RemoteSettingsFactory implements ProviderFactory {
  public final Provider<CoroutineContext> coroutineContextProvider;
  public final Provider<ConfigSource> configSourceProvider;
  public final Provider<ConfigClient> clientProvider;
  public final Provider<SettingsStore> cacheProvider;
  public final Provider<SettingsCache> settingsCacheProvider;

  public RemoteSettingsFactory(
          Provider<CoroutineContext> coroutineContextProvider,
          Provider<ConfigSource> configSourceProvider,
          Provider<ConfigClient> clientProvider,
          Provider<SettingsStore> cacheProvider,
          Provider<SettingsCache> settingsCacheProvider) {

    this.coroutineContextProvider = coroutineContextProvider;
    this.configSourceProvider = configSourceProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.settingsCacheProvider = settingsCacheProvider;
  }

  @Override
  public final Object get() {
    CoroutineContext coroutineContext = coroutineContextProvider.get();
    ConfigSource configSource = configSourceProvider.get();
    ConfigClient client = clientProvider.get();
    SettingsStore cache = cacheProvider.get();

    Object uninitialized = DelegateFactory.UNINITIALIZED;
    SingletonProvider<SettingsCache> sharedCache;
    // A provider that is already a SingletonProvider is passed through unchanged, and any other is
    // wrapped in a DelegateFactory so the argument has the SingletonProvider type.
    // Objects.requireNonNull throws NullPointerException at this point if the field was
    // constructed with null.
    Provider<SettingsCache> localProvider = settingsCacheProvider;
    if (localProvider instanceof SingletonProvider) {
      sharedCache = (SingletonProvider<SettingsCache>) localProvider;
    } else {
      sharedCache =
              new DelegateFactory<>(Objects.requireNonNull(localProvider));
    }

    return new RemoteSettings(
            coroutineContext,
            configSource,
            client,
            cache,
            sharedCache);
  }
}
