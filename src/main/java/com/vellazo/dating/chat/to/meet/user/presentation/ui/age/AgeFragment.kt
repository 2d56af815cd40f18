/*
 * Shows an age picker that fills a dropdown from the view model's age list and passes the user's
 * choice and the save, retry and next actions to the view model. Its state flows set whether the
 * save button and navigation bar are shown or enabled. Events from the view model become calls on
 * the parent fragment when it implements AgeNavigator and are dropped otherwise. Injection in
 * onAttach must come before the viewModel delegate is first read, and every collector stops with
 * the view lifecycle.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.age

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.feature.FeatureComponentHolder
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import binding.fragmentViewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.core.launchWithLifecycle
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentEditAgeBinding
import base.LayoutFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

class AgeFragment : LayoutFragment(R.layout.fragment_edit_age) {

    private val viewBinding by fragmentViewBinding { fragment ->
        FragmentEditAgeBinding.bind(fragment.requireView())
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AgeViewModel>

    /**
     * The factory lambda runs only on first access, in onViewCreated, by which time onAttach has
     * set the lateinit viewModelFactory; reading it earlier would throw.
     */
    internal val viewModel by viewModels<AgeViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            toolbar.setNavigationOnClickListener {
                val parent = parentFragment

                // When the parent is not an AgeNavigator, for example when an activity hosts the
                // fragment directly, the back arrow does nothing.
                val navigatorResult = if (parent is AgeNavigator) {
                    parent
                } else {
                    null
                }

                navigatorResult?.onBackRequested()
            }

            bSave.setDebouncedClickListener {
                // A save click while no age is selected (a null value) is ignored instead of
                // reaching the view model.
                viewModel.selectedAge.value?.also { selectedAge ->
                    viewModel.onSaveButtonClicked(selectedAge)
                }
            }

            nvNavigation.run {
                // Back goes to onRetryClicked and next goes to onSaveClicked; the Retry and Save
                // events handled below turn into the navigator's onBackRequested and
                // onNextRequested.
                onBackClickListener = {
                    viewModel.onRetryClicked()
                }
                onNextClickListener = {
                    viewModel.onSaveClicked()
                }
            }

            actvAge.apply {
                // The adapter starts empty and gets its items from the ages flow below; a clicked
                // position is mapped back to its Int through getItem, and a null item is skipped.
                val ageAdapter = ArrayAdapter<Int>(
                    requireContext(),
                    R.layout.item_auto_complete_dropdown
                )
                setAdapter(ageAdapter)
                setOnItemClickListener { _, _, position, _ ->
                    viewModel.onAgeSelected(ageAdapter.getItem(position) ?: return@setOnItemClickListener)
                }

                // Each event maps to exactly one navigator call or one error toast, and collection
                // runs only while the view lifecycle is active.
                viewModel.events.onEach { event ->
                    when (event) {
                        is AgeEvent.Dismiss ->
                            (parentFragment as? AgeNavigator)?.onAgeSaved()
                        is AgeEvent.ShowMessage -> showErrorToast(event.errorMessage)
                        is AgeEvent.Retry -> {
                            (parentFragment as? AgeNavigator)?.onBackRequested()
                        }
                        is AgeEvent.Save -> {
                            (parentFragment as? AgeNavigator)?.onNextRequested()
                        }
                    }
                }.launchWithLifecycle(viewLifecycleOwner)

                viewModel.hasChangesState.collectWithLifecycle(viewLifecycleOwner) { hasChanges ->
                    bSave.isVisible = hasChanges
                }

                viewModel.saveButtonEnabled.collectWithLifecycle(viewLifecycleOwner) { enabled ->
                    bSave.isEnabled = enabled
                }

                viewModel.noChanges.collectWithLifecycle(viewLifecycleOwner) { noChanges ->
                    nvNavigation.isVisible = noChanges
                }

                viewModel.progress.collectWithLifecycle(viewLifecycleOwner) { state ->
                    nvNavigation.setProgress(state)
                }

                viewModel.ages.collectWithLifecycle(viewLifecycleOwner) { ages ->
                    ageAdapter.let { adapter ->
                        adapter.clear()
                        // Clearing and then adding replaces the whole list on each emission, so an
                        // empty list leaves the dropdown empty.
                        adapter.addAll(ages)
                    }
                }

                viewModel.selectedAgeText.collectWithLifecycle(viewLifecycleOwner) {
                    // Passing false as the second argument turns off filtering, so setting the
                    // text does not open the dropdown.
                    actvAge.setText(it, false)
                }
            }
        }
    }

    /**
     * onNextRequested and onBackRequested default to no-ops, so a host only has to implement
     * onAgeSaved.
     */
    interface AgeNavigator {
        fun onNextRequested() = Unit
        fun onBackRequested() = Unit
        fun onAgeSaved()
    }

    /**
     * onBackClick ignores its view argument and works on the given fragment's parent, with the
     * same effect as the toolbar listener.
     */
    companion object
    {
        /** The toolbar's back click: the wizard's previous page. */
        @JvmStatic
        fun onBackClick(fragment: AgeFragment, view: View) {
            (fragment.parentFragment as? AgeNavigator)?.onBackRequested()
        }
    }
}
