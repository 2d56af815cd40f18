/*
 * Creates a new AdvertisingRewardedManagerImpl on every get() call from three injected providers:
 * a Logger2, a ResultListener and a CoroutineScope. The constructor takes AppComponent provider
 * types and stores them in plain Provider fields, so each must be a Provider of the matching type.
 */
package app.ads;

import com.vellazo.dating.chat.to.meet.advertising.rewarded.manager.AdvertisingRewardedManagerImpl;

import app.analytics.Logger2;
import app.provider.AppComponent;
import app.domain.contracts.ResultListener;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AdvertisingRewardedManagerFactory implements Factory {
  public final Provider<Logger2> adProvider;
  public final Provider<ResultListener> rewardProvider;
  public final Provider<CoroutineScope> scopeProvider;

  public AdvertisingRewardedManagerFactory(AppComponent.ValueProvider adProvider,
                                           AppComponent.LoaderProvider rewardProvider,
                                           AppComponent.ScopeProvider scopeProvider) {
    this.adProvider = adProvider;
    this.rewardProvider = rewardProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final Object get() {
    // All three providers are resolved again on each call, so whether these are shared instances
    // depends on the providers.
    Logger2 logger = adProvider.get();
    ResultListener listener = rewardProvider.get();
    CoroutineScope scope = scopeProvider.get();

    return new AdvertisingRewardedManagerImpl(logger, listener, scope);
  }
}
