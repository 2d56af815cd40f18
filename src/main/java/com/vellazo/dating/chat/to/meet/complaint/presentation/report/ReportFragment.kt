/*
 * Shows a report screen for one profile, chosen by the publicId navigation argument, and wires its
 * two buttons to ReportViewModel. Events from the view model either navigate to new directions or
 * show an error toast. Its loading flows toggle the progress indicator and enable or disable the
 * block button. During attach, this fragment is passed to openReport on the shared
 * ComplaintViewModel's repository.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.report

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.databinding.FragmentReportBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectWhenStarted
import app.complaint.ComplaintViewModel
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import binding.viewBinding
import base.LayoutFragment
import navigation3.ReportFragmentArgs
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class ReportFragment : LayoutFragment(R.layout.fragment_report) {

    @Inject
    lateinit var viewModelFactory: ReportViewModel.Factory.ReportViewModelAssistedFactory

    internal val navArgs by navArgs<ReportFragmentArgs>()
    private val viewBinding by viewBinding { FragmentReportBinding.bind(it.requireView()) }
    /**
     * Built lazily through the assisted factory, so viewModelFactory must be injected before
     * viewModel is first read.
     */
    internal val viewModel by viewModels<ReportViewModel> { viewModelFactory.create(navArgs.publicId) }
    private val sharedViewModel by viewModels<ComplaintViewModel>()

    override fun onAttach(context: Context) {
        // Dependencies are injected before the base class attaches.
        sharedViewModel.repository.openReport(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        // Each ReportEvent leads to one of two actions: a navigation to its directions or a toast
        // with its message.
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                is ReportEvent.ShowScreen -> findNavController().navigate(event.navDirections)
                is ReportEvent.ShowErrorMessage -> showErrorToast(errorMessage = event.errorMessage)
            }
        }.collectIn(viewLifecycleOwner)

        viewModel.isLoadingFlow.collectWhenStarted(viewLifecycleOwner) { isLoading ->
            cpiLoading.isVisible = isLoading
        }
        // Only bBlock follows this flow, so bBlockAndComplain stays clickable while loading.
        viewModel.isNotLoadingFlow.collectWhenStarted(viewLifecycleOwner) { isNotLoading ->
            bBlock.isEnabled = isNotLoading
        }

        // Taps are debounced and then passed to the view model, which decides which events to
        // emit.
        bBlock.setDebouncedClickListener { viewModel.onBlockClicked() }
        bBlockAndComplain.setDebouncedClickListener { viewModel.onBlockAndComplainClicked() }
    }
}
