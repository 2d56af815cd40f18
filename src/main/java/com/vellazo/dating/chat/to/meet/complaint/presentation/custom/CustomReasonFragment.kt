/*
 * Lets the user type a custom complaint reason and send it, keeping the screen in step with a view
 * model built from the navigation arguments publicId and reasonId. Typed text is trimmed and
 * written into the view model's text state, and the send button calls the view model. Its
 * isSending and isSendEnabled flows drive the spinner and the button. Its one-off events lead to
 * forward navigation, back navigation or an error toast. All collection is tied to
 * viewLifecycleOwner, so it stops when the view is destroyed.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.custom

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.LayoutFragment
import binding.fragmentViewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.databinding.FragmentCustomReasonBinding
import com.vellazo.dating.chat.to.meet.core.collectInLifecycle
import com.vellazo.dating.chat.to.meet.core.collectInLifecycleWith
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.complaint.ComplaintViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewactions.CustomReasonFragmentArgs

class CustomReasonFragment : LayoutFragment(R.layout.fragment_custom_reason) {

    /**
     * The view argument is ignored; this is reached from bSend's debounced listener and from the
     * companion onSendClick.
     */
    internal fun onSendClick(view: View) =
        viewModel.onSendClicked()

    /**
     * Only builds the flow; nothing happens until onViewCreated collects it. ShowScreen navigates
     * with the event's directions, Idle pops back one screen, and ShowErrorMessage shows a toast.
     */
    private fun onEventFlow() = viewModel
        .eventFlow
        .onEach { event ->
            when (event) {
                is ReportScreenEvent.ShowScreen -> findNavController().navigate(event.navDirections)
                is ReportScreenEvent.Idle -> findNavController().navigateUp()
                is ReportScreenEvent.ShowErrorMessage -> showErrorToast(event.errorMessage)
            }
        }

    /**
     * GONE rather than INVISIBLE, so the spinner takes no layout space while nothing is being
     * sent.
     */
    private fun onIsSendingFlow(binding: FragmentCustomReasonBinding) = viewModel
        .isSending
        .collectInLifecycleWith(viewLifecycleOwner) { isSending ->

            binding.cpiLoading.visibility = if (isSending) View.VISIBLE else View.GONE
        }

    private fun onIsSendEnabledFlow(binding: FragmentCustomReasonBinding) = viewModel
        .isSendEnabled
        .collectInLifecycleWith(viewLifecycleOwner) { isSendEnabled ->

            binding.bSend.isEnabled = isSendEnabled
        }

    override fun onAttach(context: Context) {

        // Dependencies must be injected before the view model factory is used.
        sharedViewModel.repository.openCustomReason(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {

        // The binding is read from the delegate, which binds requireView(); the view already
        // exists at this point.
        val binding: FragmentCustomReasonBinding = viewBinding
        super.onViewCreated(view, bundle)

        binding.bBack.setDebouncedClickListener { findNavController().navigateUp() }
        binding.bSend.setDebouncedClickListener(::onSendClick)

        /**
         * TIET reason:
         */

        binding.tietReason.addTextChangedListener(afterTextChanged = { value ->
            val reason: String = value?.trim().toString()

            viewModel.text.value = reason
        })

        /**
         * Event flow:
         */

        onEventFlow().collectInLifecycle(viewLifecycleOwner)

        /**
         * Loading/Enabled flows:
         */

        onIsSendingFlow(binding)
        onIsSendEnabledFlow(binding)
    }

    /**
     * Variables:
     */

    val navArgs: CustomReasonFragmentArgs by navArgs()

    /**
     * Must be injected before viewModel is first read, because the lazy factory lambda below calls
     * it.
     */
    @Inject
    lateinit var viewModelFactory: CustomReasonViewModel.Factory.AssistedFactory

    private val sharedViewModel: ComplaintViewModel by viewModels()

    /**
     * Created on first access, here during onViewCreated. Its publicId and reasonId come from
     * navArgs, so the fragment must be opened with those arguments.
     */
    internal val viewModel: CustomReasonViewModel by viewModels {

        viewModelFactory.create(
            publicId = navArgs.publicId,
            reasonId = navArgs.reasonId,
        )
    }

    /**
     * Binds whatever view is current, so it is only usable between onViewCreated and view
     * destruction.
     */
    private val viewBinding: FragmentCustomReasonBinding by fragmentViewBinding { fragment ->
        FragmentCustomReasonBinding.bind(fragment.requireView())
    }

    companion object {
        /** The send button's click (R8 lambda ViewActionHandler kind 3). */
        fun onSendClick(fragment: CustomReasonFragment, view: View) = fragment.onSendClick(view)
    }
}
