/*
 * Creates a new IncreaseBonusUseCase on every get() call, passing it whatever BonusRepository the
 * wrapped provider returns at that moment; nothing is cached here.
 */
package app.usecase3;

import com.vellazo.dating.chat.to.meet.notification.domain.usecase.IncreaseBonusUseCase;

import bonus.BonusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IncreaseBonusProvider implements Factory {
  public final Provider<BonusRepository> bonusUseCaseProvider;

  public IncreaseBonusProvider(Provider<BonusRepository> bonusUseCaseProvider) {
    this.bonusUseCaseProvider = bonusUseCaseProvider;
  }

  @Override
  public final Object get() {
         return new IncreaseBonusUseCase(bonusUseCaseProvider.get());
  }
}
