/*
 * Runs the e-mail confirmation screen by passing view events to ConfirmEmailViewModel and drawing
 * what comes back. Taps on the initial e-mail, edits of the input field and taps on the send
 * button go to onEditEmailClicked, onEmailChanged and onSendLinkClicked. The view model answers
 * through state, which rewrites the bound views, and through effectsFlow, which sets text, clears
 * the error, navigates or shows a toast. The view model is built from the injected factory and the
 * shouldSendCoins argument, so injection in onAttach has to finish before viewModel is first read.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.nav.confirmemail.ConfirmEmailFragmentArgs
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.util.getStringRes
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.confirmemail.databinding.FragmentConfirmEmailBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.launchWithLifecycle
import complaint.base.ComplaintViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * The confirm-e-mail screen: shows the current e-mail, lets the user edit it and sends the
 * confirmation link (with coins when args.shouldSendCoins).
 */
class ConfirmEmailFragment : LayoutFragment(R.layout.fragment_confirm_email) {

    /**
     * Read only inside the viewModels factory lambda below. If viewModel is touched before this is
     * set, the lateinit read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ConfirmEmailViewModel.Factory.ConfirmEmailViewModelAssistedFactory

    internal val args by navArgs<ConfirmEmailFragmentArgs>()

    /** Created on first access, after onAttach has injected the factory. */
    internal val viewModel: ConfirmEmailViewModel by viewModels {
        // The lambda runs only when this fragment's store holds no ConfirmEmailViewModel yet. An
        // instance that is kept keeps the shouldSendCoins it was first built with.
        viewModelFactory.create(args.shouldSendCoins)
    }
    /**
     * Built with the default factory; here it is only used to reach its repository during
     * onAttach.
     */
    private val complaintViewModel: ComplaintViewModel by viewModels()
    private val viewBinding by viewBinding(FragmentConfirmEmailBinding::bind)

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the base class attaches.
        complaintViewModel.repository.injectConfirmEmail(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            tvInitEmail.setDebouncedClickListener { viewModel.onEditEmailClicked() }
            // A setText from a SetEmail effect also fires this, so the view model hears back the
            // e-mail it pushed. A null Editable is passed on as null.
            tietEmail.doAfterTextChanged { viewModel.onEmailChanged(it?.toString()) }
            bSendLink.setDebouncedClickListener { viewModel.onSendLinkClicked() }

            // In the ShowScreen branch, navigate returns Unit, so the elvis pops back only when
            // navDirections is null.
            viewModel.effectsFlow.onEach { effect ->
                when (effect) {
                    is ConfirmEmailEffect.SetEmail -> tietEmail.setText(effect.email)
                    // Lasts only until the next state emission, because that rewrites the error
                    // from emailErrorResId.
                    ConfirmEmailEffect.ClearErrors -> tilEmail.error = null
                    ConfirmEmailEffect.EmailSent -> findNavController().popBackStack()
                    is ConfirmEmailEffect.ShowScreen ->
                        effect.navDirections?.let { findNavController().navigate(it) }
                            ?: findNavController().popBackStack()
                    is ConfirmEmailEffect.ShowMessage -> showErrorToast(effect.errorMessage)
                }
            }.launchWithLifecycle(viewLifecycleOwner)

            // Each emission sets all seven view properties, so nothing from an earlier state is
            // left behind.
            viewModel.state.collectIn(viewLifecycleOwner) { state ->
                tvDescription.text = getStringRes(state.description)
                tvInitEmail.text = state.initEmail
                tvInitEmail.isVisible = state.isInitEmailVisible
                tvInitEmail.isEnabled = state.isInitEmailEnabled
                tilEmail.isVisible = state.isEditEmailVisible
                // A null resId clears the error; otherwise the string resource is shown under the
                // field.
                tilEmail.error = state.emailErrorResId?.let { getString(it) }
                bSendLink.isVisible = state.isSendLinkButtonVisible
                bSendLink.isEnabled = state.isSendLinkButtonEnabled
            }
        }
    }
}
