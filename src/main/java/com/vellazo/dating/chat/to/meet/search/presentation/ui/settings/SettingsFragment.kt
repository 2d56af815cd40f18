/*
 * A bottom sheet of search filters: three gender checkboxes, an age range slider and an online
 * switch send input to SettingsViewModel, whose state flows drive those views back. Dagger
 * injection in onAttach supplies the factory that builds the view model for the placement
 * argument. One-shot events either close the sheet or show an error toast.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectEvents
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.search.databinding.FragmentSearchSettingsBinding
import app.util.lazySaveArgs
import app.search.di.StoreProvider
import kotlinx.coroutines.flow.onEach
import search.settings.listener.AgeRangeSliderListener
import search.settings.listener.OnlineToggleListener
import base.BaseBottomSheetDialog
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.util.toErrorMessage
import app.agreement.di.ActionRouter1
import app.chatui.EmailSupportCallback
import app.chatui.ErrorCallback
import app.complaint.child.ClickHandler
import javax.inject.Inject

class SettingsFragment : BaseBottomSheetDialog(R.layout.fragment_search_settings) {
    /**
     * Read from the fragment arguments under PLACEMENT_EXTRA, so the sheet must be created with
     * that key.
     */
    internal val placement: String by lazySaveArgs(PLACEMENT_EXTRA)
    private val viewBinding: FragmentSearchSettingsBinding by viewBinding { fragment ->
        FragmentSearchSettingsBinding.bind(fragment.requireView())
    }
    /**
     * Created lazily on first access, which must come after onAttach because the factory is a
     * lateinit field.
     */
    internal val viewModel: SettingsViewModel by viewModels { viewModelFactory.create(placement) }

    @Inject
    lateinit var viewModelFactory: SettingsViewModel.Factory.SettingsViewModelFactory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any code can
        // reach viewModel.
        StoreProvider.getStore().injectSettings(this)
        super.onAttach(context)
    }

    /**
     * Inside with(viewBinding), a bare this is the binding, so the listeners use
     * this@SettingsFragment to get the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        // Woman, man, both and cancel run their merged click callbacks (log, exclusive flags, Idle).
        cWoman.setDebouncedClickListener { ErrorCallback(this@SettingsFragment, 3)(it) }
        cMan.setDebouncedClickListener { EmailSupportCallback(this@SettingsFragment, 4)(it) }
        cBoth.setDebouncedClickListener { ActionRouter1(this@SettingsFragment, 3)(it) }
        // The slider listener receives both the fragment and the binding.
        rsAgeRange.addOnChangeListener(AgeRangeSliderListener(this@SettingsFragment, this))
        sOnline.setOnCheckedChangeListener(OnlineToggleListener(this@SettingsFragment))
        bContinue.setDebouncedClickListener { viewModel.onContinueClicked() }
        bCancel.setDebouncedClickListener { ClickHandler(this@SettingsFragment, 4)(it) }

        collectWithLifecycle(viewModel.isFemaleSelectedState, viewLifecycleOwner) { cWoman.isChecked = it }
        collectWithLifecycle(viewModel.isMaleSelectedState, viewLifecycleOwner) { cMan.isChecked = it }
        collectWithLifecycle(viewModel.isBothSelectedState, viewLifecycleOwner) { cBoth.isChecked = it }
        collectWithLifecycle(viewModel.isAgeRangeVisibleState, viewLifecycleOwner) { bContinue.isEnabled = it }
        // The bounds are set before the values, so the new thumbs are checked against the new
        // range; a limit of 18..99 gives valueFrom 18f and valueTo 99f.
        collectWithLifecycle(viewModel.ageRangeFlow, viewLifecycleOwner) {
            rsAgeRange.valueFrom = it.limit.first.toFloat()
            rsAgeRange.valueTo = it.limit.last.toFloat()
            rsAgeRange.values = it.values
        }
        collectWithLifecycle(viewModel.ageLabels, viewLifecycleOwner) { tvAgeValue.text = it }
        collectWithLifecycle(viewModel.extraOptionState, viewLifecycleOwner) { sOnline.isChecked = it }
        // Idle closes the sheet. A ShowMessage with a null errorMessage falls back to an
        // IllegalStateException, which is then converted with R.string.error.
        collectEvents(
            viewModel.events.onEach { event -> when (event) {
                is SettingsSideEffect.Idle -> dismiss()
                is SettingsSideEffect.ShowMessage -> this@SettingsFragment.showErrorToast((event.errorMessage ?: IllegalStateException()).toErrorMessage(R.string.error))
            } },
            viewLifecycleOwner
        )
    }

    companion object {
        const val PLACEMENT_EXTRA = "PLACEMENT_EXTRA"
    }
}
