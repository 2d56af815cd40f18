/*
 * Handles editor actions from a text field on the password recovery screen and forwards only the
 * Send IME action to the fragment's view model.
 */
package app.presentation.actions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryFragment

class PasswordRecoveryEditorListener(val fragment: PasswordRecoveryFragment): TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        fragment.viewModel.apply {
            if (actionId == EditorInfo.IME_ACTION_SEND) onSendClicked()
        }
        // Returning false leaves the event unconsumed, so the default editor handling still runs
        // after onSendClicked.
        return false
    }
}
