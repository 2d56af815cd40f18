/*
 * Chat callback bound to one photo index. It logs the photo event, builds album directions for the
 * profile at a shifted position, and offers them to the view model's events as a full-screen
 * effect.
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

public final class ChatPhotoLoader implements Function0<Unit> {
    public final ChatViewModel viewModel;
    public final UserProfile params;
    public final int index;

    public ChatPhotoLoader(ChatViewModel viewModel, UserProfile params, int index) {
        this.viewModel = viewModel;
        this.params = params;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ChatViewModel chatViewModel = viewModel;
        // 6 is the default-argument mask
        chatViewModel.getAnalytics().logEvent("chat_Photo", null, null);
        UserProfile userProfile = params;
        // The album position is index + 1, so index 0 opens position 1 and index 2 opens position
        // 3. Position 0 is what ChatPhotoEventAction passes.
        ToPhotoAlbumFragmentDirections directions = chatViewModel.getChatNavigationManager().toPhotoAlbum(index + 1, userProfile.getProfileInfo().getUserId(), userProfile.getProfileInfo().getPublicId(), (String[]) ((Collection) userProfile.getPhotos()).toArray(new String[0]));
        chatViewModel.getEvents().offer(new ChatEffect.ShowFullScreen(directions));
        return Unit.INSTANCE;
    }
}
