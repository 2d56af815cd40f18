/*
 * Shows a relationship-status list inside a toolbar-and-navigation layout and connects it to a
 * view model and to the parent fragment. Dependencies are injected in onAttach, which must happen
 * before the view model is first read. Once the view exists, onViewCreated wires up the click
 * handlers. It also starts lifecycle-bound collectors that drive the next button state, the
 * progress and the list items. One-shot effects and back navigation go to the parent fragment
 * through Callbacks.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import base.LayoutFragment
import binding.fragmentViewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.launchInLifecycle
import app.ui.binding.ListToolbarBinding
import app.feature.FeatureComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.reference.ReferenceAdapter
import app.ui.common.showErrorToast
import viewmodel.factory.ViewModelFactory

class RelationshipStatusFragment : LayoutFragment(R.layout.fragment_edit_relationship_status) {

    /**
     * Binds lazily to requireView(), so it may only be read after the view is created.
     */
    private val viewBinding by fragmentViewBinding { fragment ->
        ListToolbarBinding.bind(fragment.requireView())
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RelationshipStatusViewModel>
    /**
     * The delegate reads viewModelFactory on first access, so injection must already have
     * happened.
     */
    internal val viewModel by viewModels<RelationshipStatusViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injecting ahead of super.onAttach sets viewModelFactory before anything can touch
        // viewModel.
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resolves the delegate once; the listeners and collectors below capture this local.
        val viewBinding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        // The safe cast means a missing parent, or one without Callbacks, turns the click into a
        // no-op.
        viewBinding.toolbar.setNavigationOnClickListener { (parentFragment as? Callbacks)?.onNavigateBack() }
        viewBinding.navigationView.apply {
            setOnBackClickListener { (parentFragment as? Callbacks)?.onNavigateBack() }
            setOnNextClickListener { onNextClick() }
        }

        val adapter = ReferenceAdapter()
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.setHasFixedSize(true)

        // Effects from the view model are forwarded to the hosting parent fragment
        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    is RelationshipStatusEffect.Loading -> {
                        (parentFragment as? Callbacks)?.onNext()
                    }
                    is RelationshipStatusEffect.ShowMessage -> {
                        showErrorToast(event.errorMessage)
                    }
                    is RelationshipStatusEffect.ShowError -> showErrorToast(event.errorMessage)
                    is RelationshipStatusEffect.Cancel -> {
                        (parentFragment as? Callbacks)?.onComplete()
                    }
                    is RelationshipStatusEffect.Submit -> {
                        (parentFragment as? Callbacks)?.onNavigateBack()
                    }
                }
            }
            .launchInLifecycle(viewLifecycleOwner)

        // Collection is tied to the view lifecycle, so the view is not updated after it is
        // destroyed.
        viewModel.hasChangesMapped.collectIn(viewLifecycleOwner) { hasChanges ->
            viewBinding.navigationView.setNextButtonEnabled(hasChanges)
        }

        // Drives the selected state, separately from the enabled state set above.
        viewModel.changesState.collectIn(viewLifecycleOwner) { hasChanges ->
            viewBinding.navigationView.setNextButtonSelected(hasChanges)
        }

        viewModel.progress.collectIn(viewLifecycleOwner) { progress ->
            viewBinding.navigationView.setProgress(progress)
        }

        // Each emission hands the whole list to the adapter.
        viewModel.statusItems.collectIn(viewLifecycleOwner) { statuses ->
            adapter.setItems(statuses)
        }
    }

    internal fun onNextClick() = viewModel.onNextClicked()

    /**
     * All three methods are reached only through the safe cast on parentFragment.
     */
    interface Callbacks {
        fun onNavigateBack()
        fun onComplete()
        fun onNext()
    }

    companion object
    {
        /** The bottom navigation's next: save the status when it changed. */
        @JvmStatic
        fun onNextClick(fragment: RelationshipStatusFragment) = fragment.onNextClick()
    }
}
