/*
 * Password step of a sign-up flow: the fragment forwards user input to PasswordViewModel and
 * renders what the view model sends back. Typed text, visibility-toggle clicks and Next clicks go
 * to the view model. Its one-off effects drive navigation, toasts, activity replacement and the
 * password field's transformation method. Two state flows keep the Next button's enabled flag and
 * the strength progress bar in step. All collection starts in onViewCreated and is bound to
 * viewLifecycleOwner.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.password.callbacks.PasswordFragmentArgs
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.FragmentPasswordBinding
import com.vellazo.dating.chat.to.meet.core.collectOnView
import com.vellazo.dating.chat.to.meet.core.launchIn
import app.ui.common.hideKeyboard
import app.ui.common.setDebouncedClickListener
import app.ui.common.showKeyboardIfMissed
import app.ui.common.showToast
import org.koin.core.Koin
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.di10.ScopeProvider
import app.scope.ScopeOwner
import app.util.getScreenMetrics

internal class PasswordFragment : LayoutFragment(R.layout.fragment_password), ScopeOwner {

    internal val navArgs: PasswordFragmentArgs by navArgs()

    /**
     * Binding comes from the fragment's root view through ViewBindingFactory, so it can only be
     * read once the view exists.
     */
    private val viewBinding: FragmentPasswordBinding by viewBinding(ViewBindingFactory())

    /**
     * The sign-up data of the navigation arguments is passed as a Koin parameter when the view model is created.
     */
    internal val viewModel: PasswordViewModel by viewModel { parametersOf(navArgs.signUpData) }

    /**
     * Returns ScopeProvider.scope() again on every read; nothing is cached here.
     */
    override val scopeHolder: Koin
        get() = ScopeProvider.scope()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            // Fixes the background image height to the screen height from getScreenMetrics,
            // whatever height the layout would give it.
            ivBackground.layoutParams = ivBackground.layoutParams.apply {
                height = requireActivity().getScreenMetrics().height
            }

            tilPassword.setEndIconOnClickListener {
                // Only the current transformation method is passed on; the field changes when the
                // view model answers with SetPasswordTransformationMethod.
                viewModel.onPasswordVisibilityClicked(tietPassword.transformationMethod)
            }

            with(tietPassword) {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        // Runs after every edit and sends the trimmed text, so " abc " is
                        // validated as "abc", while the field itself keeps the spaces.
                        viewModel.setAndValidatePassword(s.toString().trim())
                    }
                })
                showKeyboardIfMissed(this)
            }

            // Next clicks go through the debounced listener, so rapid repeated taps are filtered
            // before reaching onNextClicked.
            bNext.setDebouncedClickListener({ onNextClicked() })

            viewModel.effectFlow
                .onEach { effect ->
                    when (effect) {
                        is PasswordEffect.NavigateUp -> {
                            hideKeyboard(this@PasswordFragment)
                            findNavController().popBackStack()
                        }

                        is PasswordEffect.NavigateUpWithError -> {
                            // The error resource id is posted under TAG with key "KEY_EMAIL_ERROR"
                            // before popping, so the previous screen can read it as a fragment
                            // result.
                            setFragmentResult(
                                TAG,
                                bundleOf("KEY_EMAIL_ERROR" to effect.resId)
                            )
                            findNavController().popBackStack()
                        }

                        is PasswordEffect.ShowMessage -> {
                            showToast(effect.resId)
                        }

                        is PasswordEffect.ShowScreen -> {
                            findNavController().navigate(effect.navDirections)
                        }

                        is PasswordEffect.ReplaceScreen -> {
                            // The current activity finishes right after the new one starts, so
                            // Back does not return to this flow.
                            startActivity(effect.intent)
                            requireActivity().finish()
                        }

                        is PasswordEffect.SetPasswordTransformationMethod -> {
                            tietPassword.transformationMethod = effect.transformationMethod
                            // Puts the cursor back at the end of the text after the transformation
                            // method is swapped.
                            tietPassword.setSelection(tietPassword.length())
                        }
                    }
                }
                .launchIn(viewLifecycleOwner)

            // Next is enabled only while this flow's latest value is true.
            viewModel.passwordEnabledState
                .onEach { bNext.isEnabled = it }
                .launchIn(viewLifecycleOwner)

            viewModel.missingStrengthState.collectOnView(viewLifecycleOwner) {
                // Progress bar shows the view model's missing-strength value as it is.
                ppvProgress.progress = it
            }
        }
    }

    private fun onNextClicked() {
        viewModel.onNextClicked()
    }

    companion object {
        // Request key of the fragment result sent back on an e-mail error.
        val TAG: String = PasswordFragment::class.java.name
    }

    /**
     * Function-type implementation handed to viewBinding; it binds the existing view instead of
     * inflating a new one.
     */
    private class ViewBindingFactory : (Fragment) -> FragmentPasswordBinding {

        override fun invoke(fragment: Fragment): FragmentPasswordBinding {
            return FragmentPasswordBinding.bind(fragment.requireView())
        }
    }

}
