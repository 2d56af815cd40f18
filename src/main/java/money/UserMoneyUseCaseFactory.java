package money;

import app.usecase3.GetUserMoneyUseCase;

import bonus.BonusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new GetUserMoneyUseCase on every get() from the BonusRepository current at that moment.
 */
public final class UserMoneyUseCaseFactory implements Factory<GetUserMoneyUseCase> {
  public final Provider<BonusRepository> moneyManagerProvider;

  public UserMoneyUseCaseFactory(Provider<BonusRepository> moneyManagerProvider) {
    this.moneyManagerProvider = moneyManagerProvider;
  }

  @Override
  public final GetUserMoneyUseCase get() {
    return new GetUserMoneyUseCase(moneyManagerProvider.get());
  }
}
