package price;

import app.payment.costs.PaidActionCostProvider;
import app.usecase3.GetPriceUseCase2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new GetPriceUseCase2 on every get() from the PaidActionCostProvider current at that
 * moment.
 */
public final class PriceUseCaseFactory implements Factory<GetPriceUseCase2> {
  public final Provider<PaidActionCostProvider> priceRepositoryProvider;

  public PriceUseCaseFactory(Provider<PaidActionCostProvider> priceRepositoryProvider) {
    this.priceRepositoryProvider = priceRepositoryProvider;
  }

  @Override
  public final GetPriceUseCase2 get() {
    return new GetPriceUseCase2(priceRepositoryProvider.get());
  }
}
