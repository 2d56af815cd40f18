/*
 * Builds one of three objects, chosen by the kind fixed at construction, from the value of its
 * single service provider.
 */
package app.config.factory;

import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import api.params.ParamsApi;
import app.hot.di.RequestSource;
import app.di.usecase.ConstantService;
import app.usecase.GetUserProfileUseCase;

public final class ViewModelFactory implements Factory {
  public final Provider serviceProvider;
  public final int kind;

  public ViewModelFactory(Provider serviceProvider, int kind) {
    this.kind = kind;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    // Kind 0 yields a ServiceDataFetcher, 1 a GetUserProfileUseCase, and any other value,
    // negatives included, a SafetyCenterViewModel; each case casts the provider's value, so a
    // mismatch throws ClassCastException.
    switch (kind) {
      case 0:
        return new ServiceDataFetcher((ParamsApi) serviceProvider.get());
      case 1:
        return new GetUserProfileUseCase((RequestSource) serviceProvider.get());
      default:
        return new SafetyCenterViewModel((ConstantService) serviceProvider.get());
    }
  }
}
