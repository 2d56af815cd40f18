/*
 * Adapts a SendMessageDialog into a composable lambda, so each time the lambda is composed it runs
 * the dialog's observeActions.
 */
package app.sendmessage.ui

import androidx.compose.runtime.Composable
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageDialog

class DialogComposeContent(private val dialog: SendMessageDialog, private val chunk: Int) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        dialog.observeActions()
    }
}
