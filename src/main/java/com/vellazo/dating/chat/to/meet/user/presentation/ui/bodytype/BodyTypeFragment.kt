/*
 * Shows one body type choice step, made of a toolbar, a list filled from the view model and a
 * navigation bar with back, next and progress. Dependencies are injected in onAttach, so the view
 * model factory is set before the lazy viewModels delegate first reads it. In onViewCreated,
 * clicks go to the view model, and its flows drive the list items, the next button state and the
 * progress. One-shot effects are passed to the parent fragment when it implements
 * BodyTypeNavigator.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import app.feature.FeatureComponentHolder
import app.reference.ReferenceAdapter
import app.ui.binding.RecyclerToolbarBinding
import app.ui.common.showErrorToast
import base.LayoutFragment
import binding.fragmentViewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.launchIn
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

class BodyTypeFragment : LayoutFragment(R.layout.fragment_edit_body_type) {

    /**
     * Lazy: the factory lambda reads viewModelFactory, so touching viewModel before injection
     * throws UninitializedPropertyAccessException.
     */
    internal val viewModel: BodyTypeViewModel by viewModels { viewModelFactory }
    private val viewBinding: RecyclerToolbarBinding by fragmentViewBinding(BodyTypeBindingFactory())

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BodyTypeViewModel>

    override fun onAttach(context: Context) {
        FeatureComponentHolder.get().inject(this)

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading the binding here runs the ID lookups, which throw if a required view is missing.
        val binding = viewBinding

        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // The toolbar arrow uses the activity's back handling, while the navigation bar's back
            // goes through the view model.
            activity?.onBackPressed()
        }

        binding.navigationView.setOnBackClickListener {
            viewModel.onPreviousClicked()
        }
        binding.navigationView.setOnNextClickListener {
            handleNextClick()
        }
        val adapter = ReferenceAdapter()
        binding.recyclerView.adapter = adapter
        // This declares that item changes don't alter the RecyclerView's own size.
        binding.recyclerView.setHasFixedSize(true)

        // Dismiss maps to onNextStep, Navigate to onPreviousStep and Loading to onFinish; if the
        // parent doesn't implement BodyTypeNavigator, the effect has no visible result.
        viewModel.eventFlow
            .onEach {
                when (it) {
                    is UiEffect.Dismiss -> (parentFragment as? BodyTypeNavigator)?.onNextStep()
                    is UiEffect.ShowMessage -> showErrorToast(it.errorMessage)
                    is UiEffect.Navigate -> (parentFragment as? BodyTypeNavigator)?.onPreviousStep()
                    is UiEffect.Loading -> (parentFragment as? BodyTypeNavigator)?.onFinish()
                }
            }.launchIn(viewLifecycleOwner)

        // Each collection is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.unchangedFlow
            .collectIn(viewLifecycleOwner) {
                binding.navigationView.setNextButtonEnabled(it)
            }

        viewModel.hasChangesFlow
            .collectIn(viewLifecycleOwner) {
                binding.navigationView.setNextButtonSelected(it)
            }

        viewModel.progress
            .collectIn(viewLifecycleOwner) {
                binding.navigationView.setProgress(it)
            }

        viewModel.bodyTypeItems
            .collectIn(viewLifecycleOwner) {
                adapter.setItems(it)
            }
    }

    internal fun handleNextClick() {
        viewModel.onNextClicked()
    }

    /**
     * This is implemented by the parent fragment that hosts this step.
     */
    interface BodyTypeNavigator {
        fun onNextStep()
        fun onPreviousStep()
        fun onFinish()
    }

    /**
     * This gives a static entry point to the same instance method for Java callers.
     */
    companion object
    {
        /** The bottom navigation's next: save the choice when it changed. */
        @JvmStatic
        fun handleNextClick(fragment: BodyTypeFragment) = fragment.handleNextClick()
    }
}
