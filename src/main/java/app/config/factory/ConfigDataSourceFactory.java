package app.config.factory;

import com.google.gson.Gson;
import com.vellazo.dating.chat.to.meet.config.data.datasource.CustomConfigLocalDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.hot.HotLimitProvider;
import app.hot.SearchSettingsRepository;
import hot.di2.HotRepository;
import app.config.di2.StringDataStore;

public final class ConfigDataSourceFactory implements Factory {
  /**
   * Raw providers, because what they yield depends on kind.
   */
  public final Provider dataStoreProvider;
  public final Provider gsonProvider;
  public final int kind;

  public ConfigDataSourceFactory(
          Provider dataStoreProvider,
          Provider gsonProvider,
          int kind) {
    this.kind = kind;
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public final Object get() {
    // kind picks what the two providers are cast to. 0 means string data store plus Gson, and any
    // other value means settings repository plus limit provider. A mismatch throws
    // ClassCastException here.
    switch (kind) {
      case 0: {
        StringDataStore dataStore = (StringDataStore) dataStoreProvider.get();
        Gson gson = (Gson) gsonProvider.get();

        return new CustomConfigLocalDataSourceImpl(dataStore, gson);
      }
      default: {
        SearchSettingsRepository settingsRepository = (SearchSettingsRepository) dataStoreProvider.get();
        HotLimitProvider limitProvider = (HotLimitProvider) gsonProvider.get();

        return new HotRepository(settingsRepository, limitProvider);
      }
    }
  }
}
