package app.chest;

import com.vellazo.dating.chat.to.meet.chest.domain.manager.ChestManagerImpl;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveSexualityUseCase;
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityViewModel;

import app.di.usecase.GetSexualitiesUseCase;

import app.chest.di.BalanceSource;
import app.chest.di.TimeLeftSource;
import app.settings.SettingsStore;

import ym.b_2;
import ym.d_2;

public final class ChestSexualityProvider implements  b_2  {
  public final d_2 repositoryProvider;

  public final d_2 useCaseProvider;

  public final d_2 mapperProvider;

  public final int providerId;

  public ChestSexualityProvider(d_2 repositoryProvider, d_2 useCaseProvider,
      d_2 mapperProvider, int providerId) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.providerId = providerId;
  }

  /**
   * Each call builds a new instance; nothing is cached. Id 0 gives ChestManagerImpl, and every
   * other id, including negatives, gives SexualityViewModel.
   */
  @Override
  public final Object get() {
      // providerId picks which of the merged factories builds the instance
      switch (providerId) {
          case 0:
         // The same three providers feed both branches. Each must yield the type cast for this id,
         // or a ClassCastException is thrown here.
         return new ChestManagerImpl((SettingsStore) repositoryProvider.get(), (BalanceSource) useCaseProvider.get(), (TimeLeftSource) mapperProvider.get());
          default: return new SexualityViewModel((SettingsStore) repositoryProvider.get(), (SaveSexualityUseCase) useCaseProvider.get(), (GetSexualitiesUseCase) mapperProvider.get());
      }
  }
}
