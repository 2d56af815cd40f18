/*
 * A no-argument callback that logs an open event and starts unlocking the captured Profile through
 * NotificationTabViewModel. Errors are routed to the view model's unlock-error handler.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab;

import com.vellazo.dating.chat.to.meet.entity.Profile;
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel;

import app.analytics.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnlockProfileAction implements Function0<Unit> {

    public final NotificationTabViewModel viewModel;
    public final Profile profile;

    public UnlockProfileAction(NotificationTabViewModel viewModel, Profile profile) {
        this.viewModel = viewModel;
        this.profile = profile;
    }

    @Override
    public Unit invoke() {
        NotificationTabViewModel viewModel = this.viewModel;
        // The event is logged before the unlock starts, so it is recorded whether or not the
        // unlock succeeds.
        viewModel.analytics.logEvent("LikedMe_Open", null, null);
        // unlockProfile runs as a suspend block through launch, and the final lambda passes any
        // error to onUnlockError.
        viewModel.launch((scope, continuation) -> viewModel.unlockProfile(this.profile, continuation), null, null, error -> { viewModel.onUnlockError(error); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }
}
