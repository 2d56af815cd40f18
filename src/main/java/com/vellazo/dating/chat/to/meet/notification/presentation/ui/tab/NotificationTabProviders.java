/*
 * Collects the nine Providers that NotificationTabViewModelFactory reads to build a
 * notification-tab factory. Each constructor argument is a component-specific or use-case provider
 * type that must implement the matching Provider interface, and each is stored under the plain
 * Provider type. The factory reads them in its own order, so the comments below give each one's
 * place in the Factory constructor.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab;

import app.analytics.Logger2;
import app.nav.actions.NavigationActions;
import app.settings.SettingsStore;
import app.state.DataSource2;
import app.usecase3.GetNotificationPageUseCase;
import app.usecase3.GetPriceUseCase2;
import app.usecase3.GetUserMoneyUseCase;
import app.usecase3.NotificationProvider;
import app.usecase4.MultiUseCaseProvider;
import app.di.notification.NotificationsComponent;
import app.navigation3.TabStateController;

import com.vellazo.dating.chat.to.meet.notification.domain.usecase.SetLikeUseCase;

import dagger.internal.Provider;

import money.UserMoneyUseCaseFactory;

import price.PriceUseCaseFactory;

public final class NotificationTabProviders {
  /**
   * Supplies the GetNotificationPageUseCase, the fifth argument.
   */
  public final Provider<GetNotificationPageUseCase> tabRepositoryProvider;

  /**
   * Supplies the NavigationActions, the fourth argument.
   */
  public final Provider<NavigationActions> pageRepositoryProvider;

  /**
   * Supplies the SetLikeUseCase, the eighth argument.
   */
  public final Provider<SetLikeUseCase> setLikeUseCaseProvider;

  /**
   * Supplies the SettingsStore, the second argument.
   */
  public final Provider<SettingsStore> authProvider;

  /**
   * Supplies the GetUserMoneyUseCase, the seventh argument.
   */
  public final Provider<GetUserMoneyUseCase> tabItemProvider;

  /**
   * Supplies the GetPriceUseCase2, the sixth argument.
   */
  public final Provider<GetPriceUseCase2> profileProvider;

  /**
   * Supplies the Logger2, the first argument.
   */
  public final Provider<Logger2> analyticsProvider;

  /**
   * Supplies the TabStateController, the last argument.
   */
  public final Provider<TabStateController> pagingProvider;

  /**
   * Supplies the DataSource2, the third argument.
   */
  public final Provider<DataSource2> settingsProvider;

  public NotificationTabProviders(
      NotificationProvider tabRepositoryProvider,
      NotificationsComponent.ChatRepositoryProvider pageRepositoryProvider,
      MultiUseCaseProvider setLikeUseCaseProvider,
      NotificationsComponent.UserProvider authProvider,
      UserMoneyUseCaseFactory tabItemProvider,
      PriceUseCaseFactory profileProvider,
      NotificationsComponent.StoreProvider analyticsProvider,
      NotificationsComponent.AdsProvider pagingProvider,
      NotificationsComponent.ImageLoaderProvider settingsProvider) {
    this.tabRepositoryProvider = tabRepositoryProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.setLikeUseCaseProvider = setLikeUseCaseProvider;
    this.authProvider = authProvider;
    this.tabItemProvider = tabItemProvider;
    this.profileProvider = profileProvider;
    this.analyticsProvider = analyticsProvider;
    this.pagingProvider = pagingProvider;
    this.settingsProvider = settingsProvider;
  }
}
