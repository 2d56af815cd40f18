/*
 * Combines a local and a remote SettingsConfig into a new SessionsSettings on each get().
 */
package app.sessions.factory;

import com.google.firebase.sessions.settings.SessionsSettings;

import inject.Provider;
import injection.ProviderFactory;

public final class SessionsSettingsFactory implements ProviderFactory {
  public final Provider<SettingsConfig> localProvider;
  public final Provider<SettingsConfig> remoteProvider;

  public SessionsSettingsFactory(
          Provider<SettingsConfig> localProvider,
          Provider<SettingsConfig> remoteProvider) {

    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    // Both providers yield the same SettingsConfig type, so only argument position tells local
    // from remote. Swapping the two arguments below would still compile but would put each source
    // in the other's slot.
    SettingsConfig localConfig = this.localProvider.get();
    SettingsConfig remoteConfig = this.remoteProvider.get();

    return new SessionsSettings(localConfig, remoteConfig);
  }
}
