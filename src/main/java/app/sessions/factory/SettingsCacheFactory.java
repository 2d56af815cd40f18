/*
 * Builds a Firebase Sessions SettingsCache over the Preferences DataStore taken from its provider,
 * creating a new cache object on each get(); the DataStore itself is whatever the provider
 * returns, shared or not.
 */
package app.sessions.factory;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.firebase.sessions.settings.SettingsCache;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class SettingsCacheFactory implements Factory {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public SettingsCacheFactory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public final Object get() {
    DataStore<Preferences> dataStore = dataStoreProvider.get();

    return new SettingsCache(dataStore);
  }
}
