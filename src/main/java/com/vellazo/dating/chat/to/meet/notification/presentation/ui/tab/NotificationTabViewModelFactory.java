/*
 * Builds a NotificationTabViewModel.Factory for one PageType, combining it with nine dependencies
 * read from NotificationTabProviders on every call.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab;

import com.vellazo.dating.chat.to.meet.notification.domain.usecase.model.PageType;

public final class NotificationTabViewModelFactory implements NotificationTabViewModel
    .Factory
    .AssistedFactory {
  public final NotificationTabProviders providers;

  public NotificationTabViewModelFactory(NotificationTabProviders providers) {
    this.providers = providers;
  }

  @Override
  public NotificationTabViewModel.Factory create(PageType pageType) {
    // pageType is the ninth of ten arguments and sits between the like use case and the tab-state
    // controller. Keep this order in step with the Factory constructor.
    return new NotificationTabViewModel.Factory (providers.analyticsProvider.get(),providers.authProvider.get(),providers.settingsProvider.get(),providers.pageRepositoryProvider.get(),providers.tabRepositoryProvider.get(),providers.profileProvider.get(),providers.tabItemProvider.get(),providers.setLikeUseCaseProvider.get(),pageType,providers.pagingProvider.get());
  }
}
