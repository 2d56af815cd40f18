/*
 * Handles a fragment result by clearing the stored recovery-info result and refocusing the email
 * field after 100 ms; the key and bundle passed in are not read.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginFragment

internal class LoginResultCallback(
    private val fragment: LoginFragment
) : (String, Bundle) -> Unit {
    override fun invoke(p1: String, p2: Bundle) {
        fragment.clearFragmentResult("REQUEST_KEY_RECOVERY_INFO")
        // Any exception thrown while reaching the binding or posting the focus request is
        // swallowed.
        runCatching {
            fragment.viewBinding.tietEmail.postDelayed({ fragment.requestEmailFocus() }, 100L)
        }
    }
}
