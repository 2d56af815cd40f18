package app.usecase3;

import app.feature.ProfileCollectionsSource;
import app.di.usecase.GetSexualitiesUseCase;
import app.nav.actions.ProfileRepository;

import ym.b_2;
import ym.d_2;

public final class NotificationProvider implements b_2 {
  public final d_2 dependencyProvider;

  public final int providerId;

  public NotificationProvider(d_2 dependencyProvider, int providerId) {
    this.dependencyProvider = dependencyProvider;
    this.providerId = providerId;
  }

  /**
   * Id 0 builds GetNotificationPageUseCase, and any other id builds GetSexualitiesUseCase. The
   * dependency must match the cast of that branch, or a ClassCastException follows.
   */
  @Override
  public final Object get() {
      // providerId picks which of the merged factories builds the instance
      switch (providerId) {
          case 0:
              return new GetNotificationPageUseCase((ProfileRepository) dependencyProvider.get());
          default: return new GetSexualitiesUseCase((ProfileCollectionsSource) dependencyProvider.get());
      }
  }
}
