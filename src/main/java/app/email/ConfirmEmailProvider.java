package app.email;

import com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.remote.ConfirmEmailRemoteDataSourceImpl;

import app.analytics.Logger2;
import app.search.compose.SearchAnalyticsTracker;

import ym.b_2;
import ym.d_2;

public final class ConfirmEmailProvider implements b_2 {
  public final d_2 dataSourceProvider;

  public final int providerId;

  public ConfirmEmailProvider(d_2 dataSourceProvider, int providerId) {
    this.dataSourceProvider = dataSourceProvider;
    this.providerId = providerId;
  }

  /**
   * Id 0 builds ConfirmEmailRemoteDataSourceImpl, and any other id builds SearchAnalyticsTracker.
   * dataSourceProvider must supply the type cast in the chosen branch, or the cast throws.
   */
  @Override
  public final Object get() {
      // providerId picks which of the merged factories builds the instance
      switch (providerId) {
          case 0:
         return new ConfirmEmailRemoteDataSourceImpl((EmailVerifyService) dataSourceProvider.get());
          default:
              return new SearchAnalyticsTracker((Logger2) dataSourceProvider.get());
      }
  }
}
