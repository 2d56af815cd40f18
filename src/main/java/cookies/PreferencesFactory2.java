/*
 * Maps a fixed index to one of five constructors. Each constructor is fed the value of the same
 * single provider, cast to the type it needs. The index is read on every get(), and every call
 * builds a fresh object.
 */
package cookies;

import android.content.Context;

import app.di.usecase.GetRelationshipStatusesUseCase;
import app.feature.ProfileCollectionsSource;
import app.tasks.LifecycleTaskRunner;
import app.usecase4.UserUseCase;
import data.reference.ReferenceRepository;

import pricing.PricePreferences;
import pricing.PriceStoreImpl;

import com.vellazo.dating.chat.to.meet.data.cookie.store.CookiePreferencesImpl;

import user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Builds one of several dependencies chosen by index; any index above 3 gives the relationship statuses use case. */
public final class PreferencesFactory2 implements Factory {
  public final int $index;
  
  /**
   * Supplies a Context only for index 0; for other indexes it must supply the type that branch
   * casts to.
   */
  public final Provider contextProvider;
  
  public PreferencesFactory2(Provider contextProvider, int index) {
    this.$index = index;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public final Object get() {
    // Dispatch is by value, not by the order of the case labels: 0 gives CookiePreferencesImpl, 1
    // UserUseCase, 2 PriceStoreImpl and 3 ReferenceRepository, while negative indexes also reach
    // the default.
    switch (this.$index) {
      case 0:
        Context context = (Context)this.contextProvider.get();
        return new CookiePreferencesImpl(context);
      case 3:
        LifecycleTaskRunner lifecycleTaskRunner = (LifecycleTaskRunner)this.contextProvider.get();
        return new ReferenceRepository(lifecycleTaskRunner);
      case 2:
        PricePreferences pricePreferences = (PricePreferences)this.contextProvider.get();
        return new PriceStoreImpl(pricePreferences);
      case 1:
        UserRepository userRepository = (UserRepository)this.contextProvider.get();
        return new UserUseCase(userRepository);
    } 
    ProfileCollectionsSource profileCollectionsSource = (ProfileCollectionsSource)this.contextProvider.get();
    return new GetRelationshipStatusesUseCase(profileCollectionsSource);
  }
}
