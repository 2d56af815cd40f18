/*
 * Runs the login screen. E-mail and password input, clicks and the keyboard's editor action go to
 * LoginViewModel. The view model's event, error and validity flows come back to update the views.
 * Events can navigate, show an error toast, hide the keyboard, swap the password transformation,
 * fill in the e-mail, or start another activity and close this one. A fragment result under the
 * recovery-info key goes to the view model and then refocuses the e-mail field.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.FragmentLoginBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import app.ui.common.KeyboardUtils
import app.ui.common.getStringOrNull
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.scope.ScopeOwner
import app.di10.ScopeProvider
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import app.util.ScreenMetrics

class LoginFragment : LayoutFragment(R.layout.fragment_login), ScopeOwner {

    /**
     * A getter, so ScopeProvider.scope() is called on each access rather than stored once.
     */
    override val scopeHolder: Koin
        get() = ScopeProvider.scope()
    internal val viewBinding by viewBinding { fragment -> FragmentLoginBinding.bind(fragment.requireView()) }
    internal val viewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener is tied to the fragment rather than to one view
        // instance.
        setFragmentResultListener("REQUEST_KEY_RECOVERY_INFO") { _, bundle ->
            viewModel.onRecoveryInfoReceived(bundle)
            // Focus the e-mail field once the view is laid out again
            view?.post {
                // The posted action runs later, and runCatching discards any exception it throws,
                // such as the binding failing because the view was destroyed first.
                runCatching { KeyboardUtils.showKeyboard(view = viewBinding.tietEmail) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = viewBinding.run {
        super.onViewCreated(view, savedInstanceState)
        // The background's height is set to the full screen height from ScreenMetrics, not left to
        // the layout.
        ivBackground.updateLayoutParams {
            height = ScreenMetrics.screenSize(requireActivity()).height
        }
        val message = SpannableStringBuilder().apply {
            // start is read as length before append runs, so on the empty builder the underline
            // covers the whole label, e.g. 0 to 15 for a 15-character string.
            setSpan(
                /* what = */ UnderlineSpan(),
                /* start = */ length,
                /* end = */ append(getString(R.string.forgot_password)).length,
                /* flags = */ Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let(::SpannedString)
        tvForgotPassword.text = message
        tvForgotPassword.setDebouncedClickListener(callback = { viewModel.onForgotPasswordClick() })
        val message1 = SpannableStringBuilder().apply {
            setSpan(
                /* what = */ UnderlineSpan(),
                /* start = */ length,
                /* end = */ append(getString(R.string.create_account)).length,
                /* flags = */ Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let(::SpannedString)
        tvCreateAccount.text = message1
        tvCreateAccount.setDebouncedClickListener(callback = { viewModel.onCreateAccountClick() })

        // The text is trimmed before it reaches the view model, so leading or trailing spaces are
        // not passed on.
        tietEmail.addTextChangedListener(afterTextChanged = { viewModel.updateInputs(email = it.toString().trim()) })
        tilPassword.setEndIconOnClickListener {
            viewModel.onPasswordVisibilityClick(tietPassword.transformationMethod)
        }
        tietPassword.addTextChangedListener(afterTextChanged = { viewModel.updateInputs(password = it.toString().trim()) })
        // Returns true for any action id, which consumes the action, and submits even while bDone
        // is disabled by isFormValid.
        tietPassword.setOnEditorActionListener { _, _, _ ->
            viewModel.onDoneClicked()
            true
        }
        bDone.setDebouncedClickListener(callback = { viewModel.onDoneClicked() })

        // Each collector is bound to viewLifecycleOwner, so it is set up again in every
        // onViewCreated and does not outlive the view it writes to.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is LoginEvent.ShowScreen -> findNavController().navigate(event.navDirections)
                is LoginEvent.ShowMessage -> showErrorToast(errorMessage = event.errorMessage)
                is LoginEvent.Submitting -> KeyboardUtils.hideKeyboard(fragment = this@LoginFragment)
                is LoginEvent.CloseScreen -> {
                    // The next activity is started before this one finishes.
                    startActivity(event.intentToStart)
                    requireActivity().finish()
                }

                is LoginEvent.SetPasswordTransformationMethod -> {
                    tietPassword.transformationMethod = event.transformationMethod
                    // Moves the cursor to the end of the text after the transformation method is
                    // replaced.
                    tietPassword.setSelection(tietPassword.length())
                }

                is LoginEvent.SetEmail -> {
                    // setText fires the e-mail watcher above, so the view model also receives the
                    // trimmed e-mail.
                    tietEmail.setText(event.email)
                }
            }
        }.collectIn(viewLifecycleOwner)

        // When getStringOrNull yields null, the TextInputLayout error is cleared.
        viewModel.emailError.onEach { error ->
            tilEmail.error = getStringOrNull(error)
        }.collectIn(viewLifecycleOwner)

        viewModel.passwordError.onEach { error ->
            tilPassword.error = getStringOrNull(error)
        }.collectIn(viewLifecycleOwner)

        viewModel.isFormValid.onEach { isValid ->
            bDone.isEnabled = isValid
        }.collectIn(viewLifecycleOwner)
    }

    // Shows the keyboard on the e-mail field (after the recovery info came back).
    internal fun requestEmailFocus() = KeyboardUtils.showKeyboard(view = viewBinding.tietEmail)
}
