/*
 * Creates a Firebase Sessions RemoteSettingsFetcher from a ConfigClient and a coroutine context,
 * both taken from their providers on every get() call.
 */
package app.sessions.factory;

import com.google.firebase.sessions.settings.RemoteSettingsFetcher;

import client.ConfigClient;
import inject.Provider;
import injection.ProviderFactory;
import kotlin.coroutines.CoroutineContext;

public final class RemoteSettingsFetcherFactory implements ProviderFactory {
  public final Provider<ConfigClient> clientProvider;
  public final Provider<CoroutineContext> coroutineContextProvider;

  public RemoteSettingsFetcherFactory(
          Provider<ConfigClient> clientProvider,
          Provider<CoroutineContext> coroutineContextProvider) {

    this.clientProvider = clientProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached in the factory, so each get() returns a distinct fetcher even when the
    // providers return shared instances.
    ConfigClient client = clientProvider.get();
    CoroutineContext coroutineContext = coroutineContextProvider.get();

    return new RemoteSettingsFetcher(client, coroutineContext);
  }
}
