/*
 * A callback that takes a ProfileItem, logs a like event and starts the like request on
 * NotificationTabViewModel. The Profile captured at construction, not the invoke argument, is what
 * setLike receives.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab;

import com.vellazo.dating.chat.to.meet.entity.Profile;
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel;

import app.analytics.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import notification.profileitem.ProfileItem;

public final class SetLikeAction implements Function1<ProfileItem, Unit> {

    public final NotificationTabViewModel viewModel;
    public final Profile profile;

    public SetLikeAction(NotificationTabViewModel viewModel, Profile profile) {
        this.viewModel = viewModel;
        this.profile = profile;
    }

    @Override
    public Unit invoke(ProfileItem profileItem) {
        NotificationTabViewModel viewModel = this.viewModel;
        // The event is logged before launch is called, so it is recorded even if the like later
        // fails.
        viewModel.analytics.logEvent("notification_Like", null, null);
        // setLike runs as a suspend block through the view model's launch. The last argument hands
        // any error to onLikeError.
        viewModel.launch((scope, continuation) -> viewModel.setLike(this.profile, continuation), null, null, error -> { viewModel.onLikeError(error); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }
}
