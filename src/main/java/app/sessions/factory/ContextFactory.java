package app.sessions.factory;

import android.content.Context;

import dagger.internal.Provider;
import injection.AppContextModule;
import dagger.internal.Factory;

public final class ContextFactory implements Factory {
  public final Provider<Context> contextProvider;

  public ContextFactory(AppContextModule contextModule) {
    this.contextProvider = contextModule;
  }

  /**
   * Builds a fresh ContextStore on every call. No instance is cached here.
   */
  @Override
  public final Object get() {
    Context context = contextProvider.get();

    return new ContextStore(context);
  }
}
