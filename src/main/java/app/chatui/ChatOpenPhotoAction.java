/*
 * Chat callback that, on each invocation, first logs a photo-open analytics event and then asks
 * the held view model to open the photo.
 */
package app.chatui;

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel;

import app.analytics.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatOpenPhotoAction implements Function0<Unit> {
    public final ChatViewModel viewModel;

    public ChatOpenPhotoAction(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ChatViewModel chatViewModel = viewModel;
        chatViewModel.getAnalytics().logEvent("chat_OpenPhoto", null, null);
        chatViewModel.openPhoto();
        return Unit.INSTANCE;
    }
}
