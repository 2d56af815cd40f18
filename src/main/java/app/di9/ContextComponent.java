package app.di9;

import android.content.Context;

import app.di.factories.ProviderFactory;
import app.di.profile.CookieStorageImpl;
import cookie.CookieStore;
import cookie.FlagStore;
import cookie.FlagStoreImpl;
import cookies.CookieStorage;
import cookies.PreferencesFactory2;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ContextComponent implements AppComponent {
  /**
   * Both providers are public and non-final. They must be assigned before either getter is called,
   * or get() throws NullPointerException.
   */
  public Provider<CookieStore> contextProvider;

  public Provider<FlagStore> cacheProvider;

  /**
   * Builds the cookie component for the app: the session cookies kept in the cookie preferences of the given
   * context (CookiePreferencesImpl -> CookieStorageImpl -> CookieRepositoryImpl) and an in-memory flag store,
   * each created once.
   */
  public static ContextComponent create(AppDependencies dependencies) {
    ContextComponent component = new ContextComponent();
    ContextProvider contextProvider = new ContextProvider(dependencies);
    Provider cookiePreferences = DoubleCheck.provider(new PreferencesFactory2(contextProvider, 0));
    // What ProfileServiceProvider builds for 0.
    Provider cookieStorage = DoubleCheck.provider(() -> new CookieStorageImpl((CookieStorage) cookiePreferences.get()));
    component.contextProvider = (Provider) DoubleCheck.provider(new ProviderFactory(cookieStorage, 1));
    component.cacheProvider = DoubleCheck.provider(FlagStoreImpl::new);
    return component;
  }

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
