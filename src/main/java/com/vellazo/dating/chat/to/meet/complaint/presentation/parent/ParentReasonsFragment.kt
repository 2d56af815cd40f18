/*
 * Shows the complaint reasons for one public id and lets the user go on or go back. The view model
 * comes from an injected assisted factory keyed by the navigation argument. The call in onAttach
 * has to run before that view model is read. Once the view exists, three view-model flows drive
 * the screen: one-off events navigate, pop the back stack or show an error toast; progress toggles
 * the loader; and reason lists fill the adapter.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.parent

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.LayoutFragment
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.databinding.FragmentParentReasonsBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectInWith
import app.complaint.ComplaintViewModel
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.nav.complaint.ParentReasonsFragmentArgs
import complaint.parent.ParentReasonAdapter
import binding.viewBinding

class ParentReasonsFragment : LayoutFragment(R.layout.fragment_parent_reasons) {

    @Inject
    lateinit var viewModelFactory: ParentReasonsViewModel.ParentReasonsFactory.AssistedFactory

    private val navArgs: ParentReasonsFragmentArgs by navArgs()
    private val hostViewModel: ComplaintViewModel by viewModels()

    /**
     * The factory lambda runs lazily on first access, so viewModelFactory must already be set;
     * onAttach runs before onViewCreated, where viewModel is first read.
     */
    private val viewModel: ParentReasonsViewModel by viewModels {
        viewModelFactory.create(
            navArgs.publicId
        )
    }

    /**
     * Binding calls requireView, so it can only be used between view creation and destruction.
     */
    private val viewBinding by viewBinding { fragment: Fragment ->
        FragmentParentReasonsBinding.bind(fragment.requireView())
    }

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the fragment is attached.
        hostViewModel.repository.openParentReasons(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            bBack.setDebouncedClickListener { findNavController().popBackStack() }

            // A new adapter is built for each view; the reasons collector below refills it after
            // recreation.
            val adapter = ParentReasonAdapter()
            rvReasons.adapter = adapter

            // Collection is tied to viewLifecycleOwner, so navigation only happens while a view
            // exists.
            viewModel.eventFlow.onEach { event ->
                when (event) {
                    is ParentReasonsEvent.ShowScreen -> findNavController().navigate(event.navDirections)
                    is ParentReasonsEvent.ShowErrorMessage -> showErrorToast(event.errorMessage)
                    is ParentReasonsEvent.Idle -> findNavController().popBackStack()
                }
            }.collectIn(viewLifecycleOwner)

            viewModel.progress.collectInWith(viewLifecycleOwner) {
                cpiLoading.isVisible = it
            }

            viewModel.reasons.collectInWith(viewLifecycleOwner) {
                adapter.setItems(it)
            }
        }
    }
}
