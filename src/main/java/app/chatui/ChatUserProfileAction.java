/*
 * Chat callback that opens another user's profile. It triggers an interstitial ad placement, logs
 * an analytics event, builds profile directions from the public id, and offers them as a screen
 * effect.
 */
package app.chatui;

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel;

import app.analytics.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.navigation4.ToProfileFragmentDirections2;
import chest.model.UserProfile;

public final class ChatUserProfileAction implements Function0<Unit> {
    public final ChatViewModel viewModel;
    public final UserProfile params;

    public ChatUserProfileAction(ChatViewModel viewModel, UserProfile params) {
        this.viewModel = viewModel;
        this.params = params;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ChatViewModel chatViewModel = viewModel;
        // The ad placement fires before the navigation effect is queued, so the ad manager sees it
        // first.
        chatViewModel.getAdManager().onPlacementTriggered("chat_UserProfile2_interstitial");
        chatViewModel.getAnalytics().logEvent("chat_UserProfile2", null, null);
        ToProfileFragmentDirections2 directions = chatViewModel.getChatNavigationManager().toProfile(params.getProfileInfo().getPublicId());
        chatViewModel.getEvents().offer(new ChatEffect.ShowScreen(directions));
        return Unit.INSTANCE;
    }
}
