/*
 * Stores the six dagger providers that WatchVideoViewModelFactory reads each time it builds a
 * watch-video view model factory. Because it keeps providers rather than values, each build gets
 * its dependencies at the moment create runs.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo;

import com.vellazo.dating.chat.to.meet.notification.domain.usecase.IncreaseBonusUseCase;

import app.analytics.Logger2;
import actions.SuspendStringHandler;
import app.usecase3.IncreaseBonusProvider;
import app.state.DataSource2;
import app.nav.actions.NavigationActions;
import app.di.notification.NotificationsComponent;
import app.settings.SettingsStore;

import dagger.internal.Provider;

public final class WatchVideoDependencies {
    public final Provider<SuspendStringHandler> balanceProvider;
    public final Provider<IncreaseBonusUseCase> increaseBonusUseCaseProvider;
    public final Provider<DataSource2> ticketProvider;
    public final Provider<Logger2> settingsProvider;
    public final Provider<SettingsStore> userProvider;
    public final Provider<NavigationActions> interactorProvider;

    /**
     * Arguments are not stored in field-declaration order. The first goes to the SettingsStore
     * provider, the second to the Logger2 one and the third to the NavigationActions one, followed
     * by the bonus, balance and DataSource2 providers.
     */
    public WatchVideoDependencies(Provider provider, Provider provider2, Provider provider3, IncreaseBonusProvider provider4, NotificationsComponent.PreferencesProvider provider5, Provider provider6) {
        this.userProvider = provider;
        this.settingsProvider = provider2;
        this.interactorProvider = provider3;
        this.increaseBonusUseCaseProvider = provider4;
        this.balanceProvider = provider5;
        this.ticketProvider = provider6;
    }
}
