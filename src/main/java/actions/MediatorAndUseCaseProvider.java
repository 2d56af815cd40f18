/*
 * Picks one of two objects to build from the same pair of injected providers, using an index fixed
 * at construction, so what each provider must supply depends on that index.
 */
package actions;

import com.vellazo.dating.chat.to.meet.ad.mediator.RewardAdMediatorImpl;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SavePelroVelUseCase;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase;

import ads.AdvertisingInterstitialManager;

import app.ads.AdManager;
import app.api.SearchRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Builds the reward ad mediator for index 0 and the looking-age use case for any other index. */
public final class MediatorAndUseCaseProvider implements Factory {
  /**
   * Only 0 selects the mediator branch; every other value, negative included, falls through to the
   * SavePelroVelUseCase branch.
   */
  public final int $index;
  
  public final Provider mediatorProvider;
  
  public final Provider useCaseProvider;
  
  public MediatorAndUseCaseProvider(Provider mediatorProvider, Provider useCaseProvider, int index) {
    this.$index = index;
    this.mediatorProvider = mediatorProvider;
    this.useCaseProvider = useCaseProvider;
  }
  
  @Override
  public final Object get() {
    switch (this.$index) {
      case 0:
        // Both casts assume the providers were wired for index 0; a provider of another type makes
        // get() throw ClassCastException, and a new object is built on each call.
        AdManager adManager = (AdManager)this.mediatorProvider.get();
        AdvertisingInterstitialManager advertisingInterstitialManager = (AdvertisingInterstitialManager)this.useCaseProvider.get();
        return new RewardAdMediatorImpl(adManager, advertisingInterstitialManager);
    } 
    SearchRemoteSource searchRemoteSource = (SearchRemoteSource)this.mediatorProvider.get();
    UpdateUserUseCase updateUserUseCase = (UpdateUserUseCase)this.useCaseProvider.get();
    return new SavePelroVelUseCase(searchRemoteSource, updateUserUseCase);
  }
}
