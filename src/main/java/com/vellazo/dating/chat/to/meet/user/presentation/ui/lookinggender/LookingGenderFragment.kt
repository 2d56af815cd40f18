/*
 * Shows a gender-preference screen inside a parent fragment. The view model's genders flow fills a
 * ReferenceAdapter, and button taps are passed back to the view model. The view model is built
 * lazily by an injected assisted factory that is given the fragment's resources, so injection in
 * onAttach must happen before viewModel is first read. Each one-shot event becomes a call on the
 * parent fragment when that parent implements LookingGenderNavigator. The other flows drive the
 * bottom navigation's enabled, selected and progress states.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.feature.FeatureComponentHolder
import app.reference.ReferenceAdapter
import app.ui.common.showErrorToast
import base.LayoutFragment
import binding.fragmentViewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentLookingGenderBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class LookingGenderFragment : LayoutFragment(R.layout.fragment_looking_gender) {
    /**
     * The factory producer runs only on first access and reads viewModelFactory, so touching
     * viewModel before onAttach would hit an uninitialized lateinit.
     */
    internal val viewModel by viewModels<LookingGenderViewModel>(
        factoryProducer = { viewModelFactory.create(resources) },
    )

    @Inject
    lateinit var viewModelFactory: LookingGenderViewModel.ViewModelFactory.AssistedFactory

    private val viewBinding by fragmentViewBinding(ViewBindingFactory())

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that the factory is already set when anything
        // in the attach path reaches viewModel.
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener {
            handleBackClick()
        }

        nvNavigation.setOnBackClickListener {
            handleBackClick()
        }

        nvNavigation.setOnNextClickListener {
            handleNextClick()
        }

        val genderAdapter = ReferenceAdapter()
        rvGender.adapter = genderAdapter
        rvGender.setHasFixedSize(true)

        // Dismiss maps to navigateNext, Save to navigateBack and Next to navigateHome. If the
        // parent is not a LookingGenderNavigator, the safe cast yields null and the event is
        // dropped.
        viewModel.events.onEach { event ->
            when (event) {
                is LookingGenderEvent.Dismiss -> {
                    (parentFragment as? LookingGenderNavigator)
                        ?.navigateNext()
                }

                is LookingGenderEvent.ShowMessage -> {
                    showErrorToast(errorMessage = event.errorMessage)
                }

                is LookingGenderEvent.Save -> {
                    (parentFragment as? LookingGenderNavigator)
                        ?.navigateBack()
                }

                is LookingGenderEvent.Next -> {
                    (parentFragment as? LookingGenderNavigator)
                        ?.navigateHome()
                }
            }
        }.observeIn(lifecycleOwner = viewLifecycleOwner)

        // The emitted flag is passed straight through as the next button's enabled state.
        viewModel.noChanges.collectIn(
            lifecycleOwner = viewLifecycleOwner,
        ) { hasChanges ->
            nvNavigation.setNextButtonEnabled(isEnabled = hasChanges)
        }

        viewModel.changes.collectIn(
            lifecycleOwner = viewLifecycleOwner,
        ) { isSelected ->
            nvNavigation.setNextButtonSelected(isSelected = isSelected)
        }

        viewModel.progress.collectIn(
            lifecycleOwner = viewLifecycleOwner,
        ) { progress ->
            nvNavigation.setProgress(progress = progress)
        }

        viewModel.genders.collectIn(
            lifecycleOwner = viewLifecycleOwner,
        ) { references ->
            genderAdapter.setItems(data = references)
        }
    }

    private fun handleBackClick() {
        // Back from either the toolbar or the navigation view runs the suspending handleNavigate
        // through the view model's launchSafely.
        viewModel.launchSafely(block = {
            viewModel.handleNavigate()
        })
    }

    private fun handleNextClick() {
        viewModel.onNextClicked()
    }

    interface LookingGenderNavigator {
        fun navigateBack()

        fun navigateNext()

        fun navigateHome()
    }

    private class ViewBindingFactory : (Fragment) -> FragmentLookingGenderBinding {
        /**
         * requireView() throws when the fragment has no view, so binding works only while the view
         * exists.
         */
        override fun invoke(fragment: Fragment): FragmentLookingGenderBinding {
            return FragmentLookingGenderBinding
                .bind(fragment.requireView())
        }
    }

    /**
     * retry follows the same path as a tap on next, for callers that hold a fragment reference.
     */
    companion object
    {
        /** The bottom navigation's next, as the page's own listener does. */
        @JvmStatic
        fun retry(fragment: LookingGenderFragment) = fragment.handleNextClick()
    }
}
