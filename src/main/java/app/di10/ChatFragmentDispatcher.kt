package app.di10

import androidx.fragment.app.clearFragmentResult
import android.os.Bundle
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
                val model = fragment.chatViewModel
                // The chat is reloaded so that it shows its state after the complaint.
                model.onComplaintResult(Bundle.EMPTY)
                // Yields Unit rather than the trySend result.
                Unit
            }
        }
    }
}
