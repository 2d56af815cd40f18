/*
 * Forwards a click on the password visibility control to the fragment's view model, handing it the
 * password input's transformation method as it stands when the click happens.
 */
package app.password.callbacks

import android.view.View
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordFragment
import ui.binding2.PasswordProgressBinding

class PasswordVisibilityListener(
    private val fragment: PasswordFragment,
    private val binding: PasswordProgressBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            viewModel.onPasswordVisibilityClicked(
                transformationMethod = binding.passwordInput.transformationMethod
            )
        }
    }
}
