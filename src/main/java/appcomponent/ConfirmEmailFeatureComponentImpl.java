/*
 * Exposes a feature's confirm-email repository and verification sender through provider fields,
 * and defines static nested providers that each pull one dependency from a shared AppDependencies
 * and reject null. The nested providers keep only that dependencies object and call its getter
 * again on every get(), so any caching is left to AppDependencies. The two accessor methods only
 * delegate to provider fields, which must be assigned before they are called.
 */
package appcomponent;

import android.content.Context;

import app.di8.AppDependencies;
import app.di8.ConfirmEmailRepository;
import app.di8.FeatureComponent;
import app.di8.VerificationSender;
import app.domain.contracts.UserRepository;
import app.state.DataSource2;
import app.settings.SettingsStore;
import app.wiring.BonusGrantor;
import app.wiring.PresentActionImpl;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ConfirmEmailFeatureComponentImpl implements FeatureComponent {
  public Provider<VerificationSender> verificationSenderProvider;
  
  public ApiProvider apiProvider;
  
  public PreferencesProvider preferencesProvider;
  
  public Provider<ConfirmEmailRepository> confirmEmailRepositoryProvider;
  
  /**
   * Yields the SettingsStore that getAnalytics() returns; a null result throws
   * NullPointerException from checkNotNull instead of reaching the caller.
   */
  public static final class ApiProvider implements Provider {
    public final AppDependencies component;
    
    public ApiProvider(AppDependencies dependencies) {
      this.component = dependencies;
    }
    
    @Override
    public final Object get() {
      SettingsStore settingsStore = this.component.getAnalytics();
      Preconditions.checkNotNull(settingsStore);
      return settingsStore;
    }
  }
  
  /**
   * Yields the BonusGrantor from getLocalDatabase(), with the same null check.
   */
  public static final class ConfigProvider implements Provider {
    public final AppDependencies component;
    
    public ConfigProvider(AppDependencies dependencies) {
      this.component = dependencies;
    }
    
    @Override
    public final Object get() {
      BonusGrantor bonusGrantor = this.component.getLocalDatabase();
      Preconditions.checkNotNull(bonusGrantor);
      return bonusGrantor;
    }
  }
  
  /**
   * Delegates to confirmEmailRepositoryProvider, so calling this before that field is set throws
   * NullPointerException; instance reuse depends on that provider.
   */
  @Override
  public final ConfirmEmailRepository getConfirmEmailRepository() {
    return this.confirmEmailRepositoryProvider.get();
  }
  
  /**
   * Yields the Android Context from AppDependencies; a null value fails here rather than at its
   * first use.
   */
  public static final class ContextProvider implements Provider {
    public final AppDependencies component;
    
    public ContextProvider(AppDependencies dependencies) {
      this.component = dependencies;
    }
    
    @Override
    public final Object get() {
      Context context = this.component.getContext();
      Preconditions.checkNotNull(context);
      return context;
    }
  }
  
  /**
   * Same rule as getConfirmEmailRepository, through verificationSenderProvider.
   */
  @Override
  public final VerificationSender getVerificationSender() {
    return this.verificationSenderProvider.get();
  }
  
  /**
   * Yields the DataSource2 from getImageLoader(), checked for null.
   */
  public static final class PreferencesProvider implements Provider {
    public final AppDependencies component;
    
    public PreferencesProvider(AppDependencies dependencies) {
      this.component = dependencies;
    }
    
    @Override
    public final Object get() {
      DataSource2 dataSource2 = this.component.getImageLoader();
      Preconditions.checkNotNull(dataSource2);
      return dataSource2;
    }
  }
  
  /**
   * Yields the PresentActionImpl from getPresentAction(), checked for null.
   */
  public static final class ResourceProvider implements Provider {
    public final AppDependencies component;
    
    public ResourceProvider(AppDependencies dependencies) {
      this.component = dependencies;
    }
    
    @Override
    public final Object get() {
      PresentActionImpl presentActionImpl = this.component.getPresentAction();
      Preconditions.checkNotNull(presentActionImpl);
      return presentActionImpl;
    }
  }
  
  /**
   * Yields the Retrofit instance from AppDependencies, checked for null.
   */
  public static final class RetrofitProvider implements Provider {
    public final AppDependencies component;
    
    public RetrofitProvider(AppDependencies dependencies) {
      this.component = dependencies;
    }
    
    @Override
    public final Object get() {
      Retrofit retrofit = this.component.getRetrofit();
      Preconditions.checkNotNull(retrofit);
      return retrofit;
    }
  }
  
  /**
   * Yields the UserRepository from getFileManager(), checked for null.
   */
  public static final class SessionProvider implements Provider {
    public final AppDependencies component;
    
    public SessionProvider(AppDependencies dependencies) {
      this.component = dependencies;
    }
    
    @Override
    public final Object get() {
      UserRepository userRepository = this.component.getFileManager();
      Preconditions.checkNotNull(userRepository);
      return userRepository;
    }
  }
}
