/*
 * Handles a fragment result for the email screen. It clears the result stored under the password
 * screen's tag and copies the error code from the bundle into the view model's emailError.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email.EmailFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordFragment

internal class EmailFragmentResultListener(val fragment: EmailFragment) : Function2<String, Bundle, Unit> {
    override operator fun invoke(requestKey: String, bundle: Bundle) {
        fragment.clearFragmentResult(PasswordFragment.TAG)
        // When KEY_EMAIL_ERROR is absent, 0 is stored.
        fragment.viewModel.emailError.value = bundle.getInt("KEY_EMAIL_ERROR", 0)
    }
}
