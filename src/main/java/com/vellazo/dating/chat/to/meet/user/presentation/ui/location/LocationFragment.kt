/*
 * A location-entry screen that connects its views to LocationViewModel in both directions: user
 * actions and trimmed text go to the view model, and its events and states come back as UI changes
 * or as calls on the parent fragment. The view model is built lazily from an injected factory. For
 * that reason, injection in onAttach must come before any read of viewModel.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.location

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentLocationBinding
import app.ui.common.KeyboardUtils
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.feature.FeatureComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

class LocationFragment : LayoutFragment(R.layout.fragment_location) {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelProvider is already set whenever
        // the lazy viewModel below is first read.
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var viewModelProvider: ViewModelFactory<LocationViewModel>

    private val viewBinding by viewBinding(FragmentLocationBinding::bind)

    /**
     * The factory lambda reads the lateinit viewModelProvider on first access, so touching
     * viewModel before onAttach throws UninitializedPropertyAccessException.
     */
    val viewModel: LocationViewModel by viewModels { viewModelProvider }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { viewModel.dismiss() }
        bSave.setDebouncedClickListener { viewModel.onSaveButtonClicked() }

        nvNavigation.setOnBackClickListener { viewModel.goBack() }
        nvNavigation.setOnNextClickListener { viewModel.skip() }

        // A null Editable yields null. A SetLocation event's setText also fires this listener, so
        // the shown text is written back into locationInput.
        edLocation.addTextChangedListener(
            afterTextChanged = {
                viewModel.locationInput.value = it?.trim()?.toString()
            }
        )

        // Collection stops with the view lifecycle. The as? casts yield null when the parent is
        // absent or not a LocationListener, so Dismiss, Skip and Next then do nothing.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is LocationEvent.Dismiss -> (parentFragment as? LocationListener)?.onClose()
                is LocationEvent.SetLocation -> edLocation.setText(event.location)
                is LocationEvent.ShowMessage -> showErrorToast(event.errorMessage)
                is LocationEvent.Cancel -> KeyboardUtils.hideKeyboard(edLocation)
                is LocationEvent.Skip -> (parentFragment as? LocationListener)?.onLocationSaved()
                is LocationEvent.Next -> (parentFragment as? LocationListener)?.onRetry()
            }
        }.collectIn(viewLifecycleOwner)

        // Save shows only while hasChangesState is true, and the navigation view shows only while
        // hasNoChanges is true.
        viewModel.hasChangesState.observeIn(viewLifecycleOwner) {
            bSave.isVisible = it
        }

        viewModel.isSaveButtonEnabled.observeIn(viewLifecycleOwner) {
            bSave.isEnabled = it
        }

        viewModel.hasNoChanges.observeIn(viewLifecycleOwner) {
            nvNavigation.isVisible = it
        }

        viewModel.progress.observeIn(viewLifecycleOwner) { progress ->
            nvNavigation.setProgress(progress)
        }
    }

    // Implemented by the parent fragment to receive navigation callbacks.
    interface LocationListener {
        fun onLocationSaved()
        fun onClose()
        fun onRetry()
    }

    companion object
    {
        /** The Save button's click. */
        @JvmStatic
        fun onSaveClick(fragment: LocationFragment, view: View) = fragment.viewModel.onSaveButtonClicked()
    }
}
