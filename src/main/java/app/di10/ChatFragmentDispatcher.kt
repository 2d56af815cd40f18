package app.di10

import androidx.fragment.app.clearFragmentResult
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import app.profile.AppDependencies

// kind 0 hands out the profile contract, any other value handles the chat complaint result.
class ChatFragmentDispatcher(
    val target: Any,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> (target as AppDependencies).profileContract
            else -> {
                // In this branch target must be the chat fragment, and both arguments are ignored.
                val fragment = target as ChatFragment
                fragment.clearFragmentResult("CHAT_COMPLAINT_REQUEST_KEY")
                val model = fragment.viewModel
                // The effect carries the chat state as read at this moment. trySend does not
                // suspend; if the channel cannot accept, the effect is not delivered.
                model.effects.trySend(ChatEffect.ComplaintSent(model.chatState.current()))
                // Yields Unit rather than the trySend result.
                Unit
            }
        }
    }
}
