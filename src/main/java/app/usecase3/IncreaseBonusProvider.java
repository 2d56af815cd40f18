package app.usecase3;

import com.vellazo.dating.chat.to.meet.notification.domain.usecase.IncreaseBonusUseCase;

import bonus.BonusRepository;

import ym.b_2;
import ym.d_2;

public final class IncreaseBonusProvider implements b_2 {
  public final d_2<BonusRepository> bonusUseCaseProvider;

  public IncreaseBonusProvider(d_2<BonusRepository> bonusUseCaseProvider) {
    this.bonusUseCaseProvider = bonusUseCaseProvider;
  }

  /**
   * There is no id switch here. Every call builds a new IncreaseBonusUseCase from the repository
   * returned at that moment.
   */
  @Override
  public final Object get() {
         return new IncreaseBonusUseCase(bonusUseCaseProvider.get());
  }
}
