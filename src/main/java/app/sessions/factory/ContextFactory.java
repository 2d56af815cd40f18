/*
 * Wraps the Context supplied by an AppContextModule in a new ContextStore on each get().
 */
package app.sessions.factory;

import android.content.Context;

import inject.Provider;
import injection.AppContextModule;
import injection.ProviderFactory;

public final class ContextFactory implements ProviderFactory {
  public final Provider<Context> contextProvider;

  public ContextFactory(AppContextModule contextModule) {
    // The module itself is stored as the Context provider, so it must implement Provider of
    // Context.
    this.contextProvider = contextModule;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();

    return new ContextStore(context);
  }
}
