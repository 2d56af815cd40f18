/*
 * Builds a new object on each get() call from the single dependency provider, with providerId
 * choosing the kind: 0 gives a ConfirmEmailRemoteDataSourceImpl, and any other value gives a
 * SearchAnalyticsTracker.
 */
package app.email;

import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.remote.ConfirmEmailRemoteDataSourceImpl;

import app.analytics.Logger2;
import app.search.compose.SearchAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmEmailProvider implements Factory {
  public final Provider dataSourceProvider;

  public final int providerId;

  public ConfirmEmailProvider(Provider dataSourceProvider, int providerId) {
    this.dataSourceProvider = dataSourceProvider;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
      // providerId picks which of the merged factories builds the instance
      switch (providerId) {
          case 0:
         return new ConfirmEmailRemoteDataSourceImpl((EmailVerifyService) dataSourceProvider.get());
          // Any id besides 0 falls here, so the provider must then yield a Logger2 for the cast to
          // succeed.
          default:
              return new SearchAnalyticsTracker((Logger2) dataSourceProvider.get());
      }
  }
}
