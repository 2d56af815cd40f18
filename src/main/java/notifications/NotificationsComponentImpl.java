/*
 * Builds a new NotificationsViewModel on every get() from seven injected providers, one value per
 * constructor parameter. The constructor accepts concrete NotificationsComponent provider classes
 * and stores them as typed Provider fields, so get() reads them without casts. Each field's type,
 * not its name, tells what it yields: apiProvider gives the SettingsStore,
 * notificationStoreProvider the TabsInterstitialAds and badgeRepositoryProvider the
 * ConfirmEmailRepository.
 */
package notifications;

import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsViewModel;

import app.analytics.Logger2;
import app.di8.ConfirmEmailRepository;
import app.di.notification.NotificationsComponent;
import app.domain.contracts.ProfileTextBuilder;
import app.nav.actions.NavigationActions;
import app.settings.SettingsStore;
import bonus.TabsInterstitialAds;
import bonus.BonusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsComponentImpl implements Factory {
  public final Provider<SettingsStore> apiProvider;
  
  public final Provider<ConfirmEmailRepository> badgeRepositoryProvider;
  
  public final Provider<Logger2> dispatcherProvider;
  
  public final Provider<BonusRepository> notificationMapperProvider;
  
  public final Provider<NavigationActions> notificationRepositoryProvider;
  
  public final Provider<TabsInterstitialAds> notificationStoreProvider;
  
  public final Provider<ProfileTextBuilder> userRepositoryProvider;
  
  /**
   * The parameter order differs from the field declaration order, and the assignments below decide
   * the pairing; for example, the sixth argument becomes notificationStoreProvider.
   */
  public NotificationsComponentImpl(NotificationsComponent.UserProvider apiProvider, NotificationsComponent.ProfileRepositoryProvider userRepositoryProvider, NotificationsComponent.ChatRepositoryProvider notificationRepositoryProvider, NotificationsComponent.NavigatorProvider notificationMapperProvider, NotificationsComponent.StoreProvider dispatcherProvider, NotificationsComponent.ResourceProvider notificationStoreProvider, NotificationsComponent.AnalyticsProvider badgeRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.notificationMapperProvider = notificationMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
  }
  
  @Override
  public final Object get() {
    // Values are fetched in the view model's parameter order, and each provider is queried once
    // per view model, so whether instances are shared depends on each provider's own scoping.
    SettingsStore settingsStore = this.apiProvider.get();
    ProfileTextBuilder profileTextBuilder = this.userRepositoryProvider.get();
    NavigationActions navigationActions = this.notificationRepositoryProvider.get();
    BonusRepository bonusRepository = this.notificationMapperProvider.get();
    Logger2 logger2 = this.dispatcherProvider.get();
    TabsInterstitialAds adManager = this.notificationStoreProvider.get();
    ConfirmEmailRepository confirmEmailRepository = this.badgeRepositoryProvider.get();
    return new NotificationsViewModel(settingsStore, profileTextBuilder, navigationActions, bonusRepository, logger2, adManager, confirmEmailRepository);
  }
}
