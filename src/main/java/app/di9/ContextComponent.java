package app.di9;

import android.content.Context;

import cookie.CookieStore;
import cookie.FlagStore;

import dagger.internal.Provider;

public final class ContextComponent implements AppComponent {
  /**
   * Both providers are public and non-final. They must be assigned before either getter is called,
   * or get() throws NullPointerException.
   */
  public Provider<CookieStore> contextProvider;

  public Provider<FlagStore> cacheProvider;

  @Override
  public final CookieStore getCacheRepository() {
    // Reads contextProvider, which holds the CookieStore.
    return contextProvider.get();
  }

  @Override
  public final FlagStore getSettingsStore() {
    return cacheProvider.get();
  }

  public static final class ContextProvider implements Provider {
    public final AppDependencies fragment;

    public ContextProvider(AppDependencies fragment) {
      this.fragment = fragment;
    }

    @Override
    public final Object get() {
      // Each call asks fragment for its context again; nothing is stored.
      Context context = fragment.getContext();
      dagger.internal.Preconditions.checkNotNullFromComponent(context);
      return context;
    }
  }
}
