/*
 * Turns a caller-supplied string into a WatchVideoViewModel.WatchVideoViewModelFactory. Each
 * create call reads all six providers held by the shared WatchVideoDependencies and passes their
 * values, after the string, to the new factory. Nothing is kept between calls, so every call
 * repeats all six reads.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo;

import com.vellazo.dating.chat.to.meet.notification.domain.usecase.IncreaseBonusUseCase;

import app.analytics.Logger2;
import actions.SuspendStringHandler;
import app.state.DataSource2;
import app.nav.actions.NavigationActions;
import app.settings.SettingsStore;

public final class WatchVideoViewModelFactory implements WatchVideoViewModel.WatchVideoViewModelFactory.AssistedFactory {
    public final WatchVideoDependencies dependencies;

    public WatchVideoViewModelFactory(WatchVideoDependencies watchVideoDependencies) {
        this.dependencies = watchVideoDependencies;
    }

    /**
     * The string is passed through unchanged; this method neither checks nor uses it.
     */
    @Override
    public final WatchVideoViewModel.WatchVideoViewModelFactory create(String str) {
        WatchVideoDependencies watchVideoDependencies = this.dependencies;
        // The reads run in this fixed order; if any get throws, create fails before the view model
        // factory is built.
        SettingsStore settingsStore = watchVideoDependencies.userProvider.get();
        Logger2 logger2 = watchVideoDependencies.settingsProvider.get();
        NavigationActions navigationActions = watchVideoDependencies.interactorProvider.get();
        IncreaseBonusUseCase increaseBonusUseCase = watchVideoDependencies.increaseBonusUseCaseProvider.get();
        SuspendStringHandler balanceRepository = watchVideoDependencies.balanceProvider.get();
        DataSource2 dataSource2 = watchVideoDependencies.ticketProvider.get();
        // The string leads, followed by the six values in the order they were read.
        return new WatchVideoViewModel.WatchVideoViewModelFactory(str, settingsStore, logger2, navigationActions, increaseBonusUseCase, balanceRepository, dataSource2);
    }
}
