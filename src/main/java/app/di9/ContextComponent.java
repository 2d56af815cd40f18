package app.di9;

import android.content.Context;

import cookie.CookieStore;
import cookie.FlagStore;

import ym.d_2;

public final class ContextComponent implements AppComponent {
  /**
   * Both providers are public and non-final. They must be assigned before either getter is called,
   * or get() throws NullPointerException.
   */
  public d_2<CookieStore> contextProvider;

  public d_2<FlagStore> cacheProvider;

  @Override
  public final CookieStore getCacheRepository() {
    // Reads contextProvider, which holds the CookieStore.
    return contextProvider.get();
  }

  @Override
  public final FlagStore getSettingsStore() {
    return cacheProvider.get();
  }

  public static final class ContextProvider implements d_2 {
    public final AppDependencies fragment;

    public ContextProvider(AppDependencies fragment) {
      this.fragment = fragment;
    }

    @Override
    public final Object get() {
      // Each call asks fragment for its context again; nothing is stored.
      Context context = fragment.getContext();
      p2.d_2.c(context);
      return context;
    }
  }
}
