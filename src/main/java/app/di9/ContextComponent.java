package app.di9;

import android.content.Context;

import cookie.CookieStore;
import cookie.FlagStore;
import cookie.FlagStoreImpl;
import cookies.CookieStorage;
import cookies.PreferencesFactory2;

import app.di.factories.ProviderFactory;
import app.di.profile.CookieStorageImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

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

  /**
   * Builds the component: the cookie store (CookieRepositoryImpl over the cookie preferences kept
   * in the app context) and one session flag store, each made once per component.
   */
  public static ContextComponent create(AppDependencies dependencies) {
    ContextComponent component = new ContextComponent();
    Provider preferences = DoubleCheck.provider(new PreferencesFactory2(new ContextProvider(dependencies), 0));
    // What ProfileServiceProvider builds for 0 (that factory waits for its other kinds' classes).
    Provider storage = DoubleCheck.provider(() -> new CookieStorageImpl((CookieStorage) preferences.get()));
    component.contextProvider = (Provider) DoubleCheck.provider(new ProviderFactory(storage, 1));
    component.cacheProvider = (Provider) InstanceFactory.create(new FlagStoreImpl());
    return component;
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
