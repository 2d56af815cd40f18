/*
 * Shows the sexuality options for editing a profile and hands the user's choice and page
 * navigation to the parent fragment. The view model comes from an injected factory. The toolbar,
 * bottom navigation bar and list are wired up once the view exists. The view model's flows then
 * drive the next button's state, the progress and the list items for as long as the view lives.
 * One-off effects go to the parent's Listener or to an error toast, and if the parent does not
 * implement Listener they are dropped.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentEditSexualityBinding
import app.ui.common.showErrorToast
import app.feature.FeatureComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.reference.ReferenceAdapter
import viewmodel.factory.ViewModelFactory

class SexualityFragment : LayoutFragment(R.layout.fragment_edit_sexuality) {
    /**
     * The binding is built from requireView, so it can only be read after the view is created, as
     * onViewCreated does.
     */
    private val viewBinding by viewBinding { fragment -> FragmentEditSexualityBinding.bind(fragment.requireView()) }
    /**
     * The factory lambda runs on first access, so viewModelFactory must already be injected by
     * then.
     */
    internal val viewModel by viewModels<SexualityViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SexualityViewModel>

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so viewModelFactory is set before any lifecycle
        // code can reach viewModel.
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding)
        val adapter = setupRecyclerView(binding)
        bindViewModel(binding, adapter)
    }

    private fun setupToolbar(binding: FragmentEditSexualityBinding) {
        binding.toolbar.setNavigationOnClickListener {
            (parentFragment as? Listener)?.onDismiss()
        }
        binding.nvNavigation.setOnBackClickListener {
            (parentFragment as? Listener)?.onDismiss()
        }
        // Next goes through onNavigate rather than straight to the view model, so an unchanged
        // selection leaves the screen instead of saving.
        binding.nvNavigation.setOnNextClickListener(::onNavigate)
    }

    private fun setupRecyclerView(binding: FragmentEditSexualityBinding): ReferenceAdapter {
        val adapter = ReferenceAdapter()
        binding.rvSexuality.adapter = adapter
        binding.rvSexuality.setHasFixedSize(true)
        return adapter
    }

    private fun bindViewModel(binding: FragmentEditSexualityBinding, adapter: ReferenceAdapter) {
        // Collected with viewLifecycleOwner, so the effects stop when the view is destroyed, even
        // if the fragment itself is kept.
        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    is SexualityEffect.Dismiss -> (parentFragment as? Listener)?.onDismiss()
                    is SexualityEffect.Idle -> (parentFragment as? Listener)?.onFinished()
                    is SexualityEffect.Loading -> (parentFragment as? Listener)?.showLoading()
                    is SexualityEffect.ShowMessage -> showErrorToast(event.errorMessage)
                }
            }
            .collectIn(viewLifecycleOwner)

        // The next button is enabled while the view model reports idle and marked selected while
        // there are unsaved changes.
        viewModel.isIdle.collectIn(viewLifecycleOwner, binding.nvNavigation::setNextButtonEnabled)
        viewModel.hasChangesState.collectIn(viewLifecycleOwner, binding.nvNavigation::setNextButtonSelected)
        viewModel.progress.collectIn(viewLifecycleOwner, binding.nvNavigation::setProgress)
        viewModel.sexualityItems.collectIn(viewLifecycleOwner, adapter::setItems)
    }

    // Saves the selection when it changed, otherwise just leaves the screen.
    private fun onNavigate() {
        if (viewModel.hasChanges.value) {
            // If no id is selected, let skips the call, so neither a save nor a dismiss happens.
            viewModel.selectedSexualityId.value?.let(viewModel::onNextClicked)
        } else {
            // trySend does not suspend, so it can be called directly from this click handler.
            viewModel.events.trySend(SexualityEffect.Dismiss)
        }
    }

    companion object
    {
        /** The bottom navigation's next: save the choice when it changed, else leave. */
        @JvmStatic
        fun navigateNext(fragment: SexualityFragment) = fragment.onNavigate()
    }

    interface Listener {
        fun showLoading()
        fun onFinished()
        fun onDismiss()
    }

    /**
     * The wizard host's side of this page: after a save (Loading) the wizard goes on to the next
     * page; a dismiss closes it.
     */
    interface SexualityNavigator : Listener {
        fun onSexualitySaved()
        fun onSexualityNext()
        fun onSexualityDone()

        /**
         * Loading leads to onSexualityNext, Idle leads to onSexualitySaved, and Dismiss leads to
         * onSexualityDone.
         */
        override fun showLoading() = onSexualityNext()
        override fun onFinished() = onSexualitySaved()
        override fun onDismiss() = onSexualityDone()
    }
}
