/*
 * Lets the user pick a gender with two radio buttons and save it through GenderViewModel,
 * reporting outcomes to a parent fragment. User input flows in through click and check listeners
 * that call the view model. View model flows then drive Save visibility and enablement,
 * navigation-bar visibility and progress, and the checked radios. The view model's factory must be
 * injected in onAttach before the lazily created view model is first read.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.gender

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import base.LayoutFragment
import binding.fragmentViewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectFlow
import com.vellazo.dating.chat.to.meet.core.collectFlowWith
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentEditGenderBinding
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.feature.FeatureComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

class GenderFragment : LayoutFragment(R.layout.fragment_edit_gender) {

    /**
     * Bound from the fragment's own view, so only usable between view creation and destruction.
     */
    private val viewBinding: FragmentEditGenderBinding by fragmentViewBinding {
        FragmentEditGenderBinding.bind(it.requireView())
    }

    /**
     * The lazy delegate reads viewModelFactory on first access, so it needs injection done first.
     */
    internal val viewModel: GenderViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<GenderViewModel>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before anything can touch
        // viewModel.
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // Save, the navigation bar's next action and onContinueClick all lead to the same
            // onSaveButtonClicked call.
            bSave.setDebouncedClickListener { viewModel.onSaveButtonClicked() }
            nvNavigation.onBackClickListener = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            nvNavigation.onNextClickListener = { viewModel.onSaveButtonClicked() }
            // Checking man passes true and checking woman passes false, so unchecking either sends
            // the opposite value.
            rbMan.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setGender(isChecked)
            }
            rbWoman.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setGender(!isChecked)
            }

            // One-off view model events are forwarded to the hosting fragment.
            viewModel.eventFlow.onEach {
                // The parent is reached with a safe cast, so these events do nothing when it
                // doesn't implement GenderNavigationListener.
                when (it) {
                    is GenderState.Idle -> {
                        (parentFragment as? GenderNavigationListener)?.onSaved()
                    }

                    is GenderState.ShowMessage -> {
                        showErrorToast(it.errorMessage)
                    }

                    is GenderState.Success -> {
                        (parentFragment as? GenderNavigationListener)?.onBack()
                    }

                    is GenderState.Loading -> {
                        (parentFragment as? GenderNavigationListener)?.onNext()
                    }
                }
            }.collectFlow(viewLifecycleOwner)

            // Save shows only while there are unsaved changes, while the navigation bar shows in
            // the opposite case.
            viewModel.hasChangesFlow.collectFlowWith(viewLifecycleOwner) {
                bSave.isVisible = it
            }

            viewModel.isNotSavingFlow.collectFlowWith(viewLifecycleOwner) {
                bSave.isEnabled = it
            }

            viewModel.noChangesFlow.collectFlowWith(viewLifecycleOwner) {
                nvNavigation.isVisible = it
            }

            viewModel.progress.collectFlowWith(viewLifecycleOwner) {
                nvNavigation.setProgress(it)
            }

            // Setting isChecked fires the check listeners above when the state changes, which
            // calls setGender again.
            viewModel.genderFlow.collectFlowWith(viewLifecycleOwner) {
                rbMan.isChecked = it
            }

            viewModel.isFemaleFlow.collectFlowWith(viewLifecycleOwner) {
                rbWoman.isChecked = it
            }
        }
    }

    companion object
    {
        /** The Save button's click. */
        @JvmStatic
        fun onContinueClick(fragment: GenderFragment, view: View) = fragment.viewModel.onSaveButtonClicked()
    }

    /**
     * Implemented by the parent fragment to receive navigation and save outcomes.
     */
    interface GenderNavigationListener {
        fun onBack()

        fun onSaved()

        fun onNext()
    }
}
