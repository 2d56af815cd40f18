/*
 * Creates, on each get() call, a fresh object of one of two kinds chosen by the providerId fixed
 * at construction. Both kinds take their three constructor arguments from the same three
 * providers, in the same order. Each result is cast to whatever type the chosen constructor
 * expects.
 */
package app.chest;

import com.vellazo.dating.chat.to.meet.chest.domain.manager.ChestManagerImpl;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveSexualityUseCase;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityViewModel;

import app.di.usecase.GetSexualitiesUseCase;

import app.chest.di.BalanceSource;
import app.chest.di.TimeLeftSource;
import app.settings.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChestSexualityProvider implements  Factory  {
  public final Provider repositoryProvider;

  public final Provider useCaseProvider;

  public final Provider mapperProvider;

  public final int providerId;

  public ChestSexualityProvider(Provider repositoryProvider, Provider useCaseProvider,
      Provider mapperProvider, int providerId) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
      // providerId picks which of the merged factories builds the instance
      switch (providerId) {
          case 0:
         return new ChestManagerImpl((SettingsStore) repositoryProvider.get(), (BalanceSource) useCaseProvider.get(), (TimeLeftSource) mapperProvider.get());
          // Every providerId other than 0 comes here, so the three providers must then supply a
          // SettingsStore, a SaveSexualityUseCase and a GetSexualitiesUseCase, or the casts throw
          // ClassCastException.
          default: return new SexualityViewModel((SettingsStore) repositoryProvider.get(), (SaveSexualityUseCase) useCaseProvider.get(), (GetSexualitiesUseCase) mapperProvider.get());
      }
  }
}
