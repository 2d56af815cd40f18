/*
 * Shows the child complaint reasons for the parent reason and public id passed in navigation
 * arguments, with the screen driven by a view model built from an injected assisted factory. On
 * attach, the fragment passes itself to the repository of a component-level ComplaintViewModel.
 * Once the view exists, it wires the back button and a list adapter, and subscribes to view-model
 * streams tied to the view lifecycle. One event stream decides navigation and error toasts, while
 * separate observed values fill the loading indicator, title, description and list. The binding
 * comes from a private factory that looks up each required child view by id.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.child

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.complaint.ComplaintViewModel
import app.complaint.child.ChildReasonsFragmentArgs
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import base.LayoutFragment
import binding.viewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.databinding.FragmentChildReasonsBinding
import com.vellazo.dating.chat.to.meet.core.collectInLifecycle
import com.vellazo.dating.chat.to.meet.core.observeInLifecycle
import complaint.child.ChildReasonAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class ChildReasonsFragment : LayoutFragment(R.layout.fragment_child_reasons) {

    /**
     * Read lazily; parentReason and publicId from these arguments are the only inputs given to the
     * view model factory.
     */
    internal val navArgs by navArgs<ChildReasonsFragmentArgs>()

    private val componentViewModel by viewModels<ComplaintViewModel>()

    @Inject
    lateinit var viewModelFactory: ChildReasonsViewModel.Factory.AssistedFactory

    /**
     * The lambda runs on first access of viewModel, so viewModelFactory must already be set by
     * then, or the lateinit read throws.
     */
    internal val viewModel: ChildReasonsViewModel by viewModels {
        viewModelFactory.create(
            navArgs.parentReason, navArgs.publicId,
        )
    }

    /**
     * ViewBindingFactory calls requireView, so this property must only be read while the fragment
     * has a view, as in onViewCreated.
     */
    private val viewBinding: FragmentChildReasonsBinding by viewBinding(ViewBindingFactory())

    override fun onAttach(context: Context) {
        componentViewModel.repository.openChildReasons(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // super.onViewCreated runs inside the with block, after the binding has already been
            // resolved from the passed-in view.
            super.onViewCreated(view, savedInstanceState)

            bBack.setDebouncedClickListener {
                findNavController().navigateUp()
            }

            // A new adapter is made for each view, and the reasons observer below replaces its
            // items with every emitted list.
            val adapter = ChildReasonAdapter()
            rvReasons.adapter = adapter

            // Each event maps to one reaction: Idle navigates up, ShowErrorMessage shows a toast,
            // and ShowScreen navigates with the event's directions.
            viewModel.eventFlow
                .onEach { event ->
                    when (event) {
                        is ChildReasonsEvent.Idle -> {
                            // An Idle event closes this screen the same way the back button does.
                            findNavController().navigateUp()
                        }

                        is ChildReasonsEvent.ShowErrorMessage -> {
                            showErrorToast(errorMessage = event.errorMessage)
                        }

                        is ChildReasonsEvent.ShowScreen -> {
                            findNavController().navigate(event.navDirections)
                        }
                    }
                }
                .collectInLifecycle(viewLifecycleOwner)

            // The progress indicator is visible exactly while isSending emits true.
            viewModel.isSending
                .observeInLifecycle(viewLifecycleOwner) { isLoading ->
                    cpiLoading.isVisible = isLoading
                }

            viewModel.titleResId
                .observeInLifecycle(viewLifecycleOwner) { titleResId ->
                    tvLabel.text = getString(titleResId)
                }

            viewModel.descriptionResId
                .observeInLifecycle(viewLifecycleOwner) { descriptionResId ->
                    tvDescription.text = descriptionResId?.let { getString(it) }
                }

            viewModel.reasons
                .observeInLifecycle(viewLifecycleOwner) { reasons ->
                    adapter.setItems(reasons)
                }
        }
    }

    // Binds the fragment's view, failing with the resource name of the first missing view
    private class ViewBindingFactory : (Fragment) -> FragmentChildReasonsBinding {

        override fun invoke(fragment: Fragment): FragmentChildReasonsBinding {
            val view = fragment.requireView()
            // missingId is advanced just before each lookup, so the exception below names the
            // first view not found; for example, if rv_reasons is absent, the message names
            // rv_reasons even though all earlier views were found.
            var missingId = R.id.b_back
            val bBack = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_back)
            if (bBack != null) {
                missingId = R.id.cpi_loading
                val cpiLoading = ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.cpi_loading)
                if (cpiLoading != null) {
                    missingId = R.id.g_end
                    // The two guidelines are only checked for presence; they are not passed into
                    // the binding.
                    if (ViewBindings.findChildViewById<Guideline>(view, R.id.g_end) != null) {
                        missingId = R.id.g_start
                        if (ViewBindings.findChildViewById<Guideline>(view, R.id.g_start) != null) {
                            missingId = R.id.rv_reasons
                            val rvReasons = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_reasons)
                            if (rvReasons != null) {
                                missingId = R.id.tv_description
                                val tvDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tv_description)
                                if (tvDescription != null) {
                                    missingId = R.id.tv_label
                                    val tvLabel = ViewBindings.findChildViewById<TextView>(view, R.id.tv_label)
                                    if (tvLabel != null) {
                                        // The root view must be a ConstraintLayout
                                        return FragmentChildReasonsBinding(
                                            view as ConstraintLayout,
                                            bBack,
                                            tvLabel,
                                            tvDescription,
                                            rvReasons,
                                            cpiLoading,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups returned null, since every fully
            // successful path returns above.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
