/*
 * Edits an age range with a slider and shows the chosen range as summary text. Clicks, slider
 * changes and navigation taps go to PelroVelViewModel, and its flows drive the save button, the
 * navigation bar, progress, slider bounds and summary. Its one-off events are passed up to a
 * parent fragment through ParentNavigator. Injection in onAttach must run before the view model is
 * first read in onViewCreated.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.feature.FeatureComponentHolder
import app.pelrovel.listeners.PelroVelClickListener
import app.pelrovel.listeners.RangeSliderChangeListener
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import base.LayoutFragment as BaseFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectInLifecycle
import com.vellazo.dating.chat.to.meet.core.launchInLifecycle
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentPelroVelBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import model.LookingAge as UserViewData
import viewmodel.factory.ViewModelFactory

class PelroVelFragment : BaseFragment(R.layout.fragment_looking_age) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PelroVelViewModel>
    /**
     * Created lazily on first access, so viewModelFactory must already be injected or the lateinit
     * read throws.
     */
    internal val viewModel: PelroVelViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Binds through requireView, so it is only usable between view creation and destruction.
     */
    private val viewBinding by viewBinding { fragment -> FragmentPelroVelBinding.bind(fragment.requireView()) }


    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the factory is set before anything can reach the view
        // model.
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener(PelroVelClickListener(this@PelroVelFragment))

        // Clicks go through a debounced listener rather than straight to the view model.
        bSave.setDebouncedClickListener({ onSaveButtonClicked(it) })
        nvNavigation.onBackClickListener = { viewModel.onBackClick() }
        nvNavigation.onNextClickListener = { viewModel.nextClicked() }
        // The listener gets both the fragment and this binding.
        rsAgeRange.addOnChangeListener(RangeSliderChangeListener(this@PelroVelFragment, this))
        // Navigation events are forwarded to the hosting parent fragment, if it handles them
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is PelroVelEvent.Dismiss -> {
                    (parentFragment as? ParentNavigator)?.onExitRequested()
                }
                is PelroVelEvent.ShowMessage -> {
                    // The only event handled here rather than by the parent.
                    showErrorToast(event.errorMessage)
                }
                is PelroVelEvent.Save -> {
                    (parentFragment as? ParentNavigator)?.onContinueRequested()
                }
                is PelroVelEvent.Next -> {
                    (parentFragment as? ParentNavigator)?.onSkipRequested()
                }
            }
        }.launchInLifecycle(viewLifecycleOwner)
        // The save button is visible only while changesFlow emits true.
        viewModel.changesFlow.collectInLifecycle(viewLifecycleOwner) {it :Boolean ->
            bSave.isVisible = it
        }
        viewModel.isNotSaving.collectInLifecycle(viewLifecycleOwner) { it :Boolean ->
            bSave.isEnabled = it
        }
        // The navigation bar is shown only while isUnchanged is true.
        viewModel.isUnchanged.collectInLifecycle(viewLifecycleOwner) {it :Boolean ->
            nvNavigation.isVisible = it
        }
        viewModel.progress.collectInLifecycle(viewLifecycleOwner) {it :Int ->
            nvNavigation.setProgress(it)
        }
        viewModel.userDataFlow.collectInLifecycle(viewLifecycleOwner) { it :UserViewData ->
            rsAgeRange.valueFrom = it.valueFrom
            rsAgeRange.valueTo = it.valueTo
            rsAgeRange.values = it.values
        }
        viewModel.rangeSummary.collectInLifecycle(viewLifecycleOwner) { it :String ->
            tvAge.text = it
        }

    }




    internal fun onSaveButtonClicked(view: View) {
        viewModel.onSaveButtonClicked()
    }

    /**
     * Dismiss maps to onExitRequested, Save to onContinueRequested and Next to onSkipRequested; a
     * parent that does not implement this receives none of them.
     */
    interface ParentNavigator {
        fun onExitRequested()
        fun onContinueRequested()
        fun onSkipRequested()
    }

    companion object
    {
        /** The Save button's click. */
        @JvmStatic
        fun onSaveButtonClicked(fragment: PelroVelFragment, view: View) = fragment.onSaveButtonClicked(view)
    }

}
