/*
 * Builds a new object on each get() call from one dependency provider, with providerId selecting
 * the kind: 0 yields a GetNotificationPageUseCase fed a ProfileRepository, and any other value
 * yields a GetSexualitiesUseCase fed a ProfileCollectionsSource.
 */
package app.usecase3;

import app.feature.ProfileCollectionsSource;
import app.di.usecase.GetSexualitiesUseCase;
import app.nav.actions.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationProvider implements Factory {
  public final Provider dependencyProvider;

  public final int providerId;

  public NotificationProvider(Provider dependencyProvider, int providerId) {
    this.dependencyProvider = dependencyProvider;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
      // providerId picks which of the merged factories builds the instance
      switch (providerId) {
          case 0:
              return new GetNotificationPageUseCase((ProfileRepository) dependencyProvider.get());
          // The cast here fails if the provider does not return a ProfileCollectionsSource.
          default: return new GetSexualitiesUseCase((ProfileCollectionsSource) dependencyProvider.get());
      }
  }
}
