/*
 * Runs the password recovery screen, where the user types an e-mail and asks for a reset. Each
 * edit is trimmed, stored in the view model and clears the current error. Sending is started by a
 * debounced button or by the keyboard editor action. The view model answers through three flows:
 * one-off events (hide keyboard, toasts, navigation), the error shown on the e-mail field and the
 * send button's enabled flag. All three are collected against viewLifecycleOwner, not the
 * fragment's own lifecycle.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery

import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import base.LayoutFragment
import app.di10.ScopeProvider
import org.koin.core.Koin
import app.presentation.actions.PasswordRecoveryEditorListener
import app.scope.ScopeOwner
import ui.callbacks.ClickableTextHelper.applyLinks
import app.ui.common.getStringOrNull
import app.ui.common.hideKeyboard
import app.ui.common.setDebouncedClickListener
import app.ui.common.setupKeyboard
import app.ui.common.showErrorToast
import app.ui.common.showToast
import app.util.getScreenMetrics
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.FragmentPasswordRecoveryBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordRecoveryFragment : LayoutFragment(R.layout.fragment_password_recovery), ScopeOwner {

    /**
     * Bound from requireView(), so it can only be read while the fragment has a view, which holds
     * from onViewCreated on.
     */
    private val viewBinding by viewBinding { fragment ->
        FragmentPasswordRecoveryBinding.bind(fragment.requireView())
    }
    internal val viewModel by viewModel<PasswordRecoveryViewModel>()

    override val scopeHolder: Koin get() = ScopeProvider.scope()

    /**
     * Inside run the receiver is the binding, so views are named directly and the fragment itself
     * must be written as this@PasswordRecoveryFragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = viewBinding.run {
        super.onViewCreated(view, savedInstanceState)

        // Sizes the background to the activity's full screen height instead of the height of its
        // container.
        ivBackground.updateLayoutParams {
            height = requireActivity().getScreenMetrics().height
        }

        tietEmail.doAfterTextChanged {
            val email = it.toString().trim()
            // The first e-mail input is reported only once
            if (!viewModel.isEmailInputLogged) {
                viewModel.analytics.logEvent("Recovery_EmailInput")
                viewModel.isEmailInputLogged = true
            }
            viewModel.email.value = email
            // Clearing the error here removes a stale message as soon as the user edits the
            // address.
            viewModel.errorResId.value = null
        }

        // The listener gets the fragment, not the binding, because the binding is the receiver
        // inside run.
        tietEmail.setOnEditorActionListener(
            PasswordRecoveryEditorListener(this@PasswordRecoveryFragment)
        )
        tietEmail.setupKeyboard()

        bSend.setDebouncedClickListener { viewModel.onSendClicked() }

        tvPolicy.applyLinks(
            onTermsClicked = { viewModel.onTermsClick(requireContext()) },
            onPrivacyPolicyClicked = { viewModel.onPolicyClick(requireContext()) },
            onCookieClicked = { viewModel.onCookieClick(requireContext()) }
        )

        viewModel.eventFlow
            .onEach {
                when (it) {
                    is PasswordRecoveryEvent.ClearErrors -> {
                        hideKeyboard()
                    }
                    is PasswordRecoveryEvent.ShowMessage -> {
                        showToast(0)
                    }
                    is PasswordRecoveryEvent.ShowError -> {
                        showErrorToast(it.errorMessage)
                    }
                    is PasswordRecoveryEvent.NavigateEvent -> {
                        // Going up first pops this screen, so the destination opens in its place
                        // rather than on top of it.
                        findNavController().navigateUp()
                        findNavController().navigate(it.navDirections)
                    }
                }
            }
            .collectIn(viewLifecycleOwner)

        viewModel.errorResIdState
            .onEach { tilEmail.error = getStringOrNull(it) }
            .collectIn(viewLifecycleOwner)

        // The button only mirrors the view model's flag; this screen never sets it by itself.
        viewModel.sendEnabledState
            .onEach { bSend.isEnabled = it }
            .collectIn(viewLifecycleOwner)
    }
}
