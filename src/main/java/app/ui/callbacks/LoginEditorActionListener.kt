/*
 * Lets the keyboard's Done action submit the login form through the fragment's view model.
 */
package app.ui.callbacks

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginFragment

internal class LoginEditorActionListener(private val fragment: LoginFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val viewModel = fragment.viewModel
        // Other actions are ignored. Returning false leaves every action unconsumed, so the
        // default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.onDoneClicked()
        }
        return false
    }
}
