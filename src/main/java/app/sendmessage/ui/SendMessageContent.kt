/*
 * Binds a fixed SendMessageStateUi and an event callback into a composable lambda that draws
 * SendMessageScreen. This lets the screen be passed wherever a plain composable () -> Unit is
 * expected.
 */
package app.sendmessage.ui

import androidx.compose.runtime.Composable
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageScreen

class SendMessageContent(
    private val state: SendMessageStateUi,
    private val dispatchEvent: (SendMessageEvent) -> Unit,
    private val minSdk: Int
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SendMessageScreen(state, dispatchEvent)
    }
}
