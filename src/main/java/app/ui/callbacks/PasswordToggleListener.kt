/*
 * Toggles whether the login password is shown. It picks the opposite transformation method and
 * sends it as a LoginEvent, leaving the change to whatever consumes the view model's events.
 */
package app.ui.callbacks

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginViewModel
import com.vellazo.dating.chat.to.meet.authorization.databinding.FragmentLoginBinding

internal class PasswordToggleListener(
    private val fragment: LoginFragment,
    private val binding: FragmentLoginBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel: LoginViewModel = fragment.viewModel
        // The field's current transformation decides the next one. Anything other than
        // PasswordTransformationMethod, including null, counts as visible.
        val transformationMethod: TransformationMethod = binding.tietPassword.transformationMethod
        // The analytics event is logged on every click, both when showing and when hiding the
        // password.
        viewModel.analytics.logEvent("SignUp_ShowPassword")

        // Hidden text becomes visible and visible text becomes hidden
        val newTransformation = if (transformationMethod !is PasswordTransformationMethod) {
            PasswordTransformationMethod.getInstance()
        } else {
            HideReturnsTransformationMethod.getInstance()
        }
        viewModel.events.trySend(LoginEvent.SetPasswordTransformation(newTransformation))
    }
}
