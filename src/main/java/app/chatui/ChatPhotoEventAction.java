/*
 * Chat callback that logs a photo event and builds photo-album directions for the given profile,
 * starting at position 0. It then offers those directions to the view model's event stream as a
 * full-screen effect.
 */
package app.chatui;

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect;
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel;

import java.util.Collection;

import app.analytics.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.navigation4.ToPhotoAlbumFragmentDirections;
import chest.model.UserProfile;

public final class ChatPhotoEventAction implements Function0<Unit> {
    public final ChatViewModel viewModel;
    public final UserProfile params;

    public ChatPhotoEventAction(ChatViewModel viewModel, UserProfile params) {
        this.viewModel = viewModel;
        this.params = params;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ChatViewModel chatViewModel = viewModel;
        chatViewModel.getAnalytics().logEvent("chat_Photo", null, null);
        UserProfile userProfile = params;
        // The zero-length array given to toArray only fixes the element type, so the resulting
        // String array holds every photo of the profile.
        ToPhotoAlbumFragmentDirections directions = chatViewModel.getChatNavigationManager().toPhotoAlbum(0, userProfile.getProfileInfo().getUserId(), userProfile.getProfileInfo().getPublicId(), (String[]) ((Collection) userProfile.getPhotos()).toArray(new String[0]));
        chatViewModel.getEvents().offer(new ChatEffect.ShowFullScreen(directions));
        return Unit.INSTANCE;
    }
}
