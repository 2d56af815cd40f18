package com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.feature.FeatureComponentHolder
import app.ui.binding.EditProfileBinding
import app.ui.common.hideKeyboard
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

/**
 * The "about me" page of the profile-edit wizard: a free text of up to 500 characters with a
 * "n/500" counter. Save shows while the text differs from the stored one; otherwise the bottom
 * navigation shows. Navigation goes through the parent's [AboutMeNavigator].
 */
class AboutMeFragment : LayoutFragment(R.layout.edit_profile) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AboutMeViewModel>

    // The getter has its own JVM name, so that getViewModel() below can stand beside it.
    @get:JvmName("viewModelValue")
    internal val viewModel by viewModels<AboutMeViewModel> { viewModelFactory }

    // titleText is the length counter, inputField the about-me text, submitButton Save.
    private val viewBinding by viewBinding(EditProfileBinding::bind)

    fun getViewModel(): AboutMeViewModel = viewModel

    /**
     * Implemented by the wizard host: onDone2 after a save (next page), onNext2 for the bottom
     * navigation's next, onNext3 for its back, onBack2 to close the wizard.
     */
    interface AboutMeNavigator {
        fun onDone2()
        fun onNext2()
        fun onNext3()
        fun onBack2()
    }

    override fun onAttach(context: Context) {
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            viewModel.events.apply {
                trySend(AboutMeEvent.Save)
                trySend(AboutMeEvent.Done)
            }
        }
        binding.submitButton.setDebouncedClickListener { handleSaveClick(this, it) }
        binding.navigationView.setOnBackClickListener { viewModel.events.trySend(AboutMeEvent.Dismiss) }
        binding.navigationView.setOnNextClickListener { (parentFragment as? AboutMeNavigator)?.onNext2() }

        binding.inputField.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateAboutMeInput(s?.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            },
        )

        viewModel.eventFlow.onEach { event ->
            when (event) {
                is AboutMeEvent.SetAboutMe -> binding.inputField.setText(event.aboutMe)
                is AboutMeEvent.Save -> binding.inputField.hideKeyboard()
                is AboutMeEvent.Retry -> (parentFragment as? AboutMeNavigator)?.onDone2()
                is AboutMeEvent.Dismiss -> (parentFragment as? AboutMeNavigator)?.onNext3()
                is AboutMeEvent.Done -> (parentFragment as? AboutMeNavigator)?.onBack2()
                is AboutMeEvent.ShowMessage -> showErrorToast(event.errorMessage)
                is AboutMeEvent.ShowError -> showErrorToast(event.errorMessage)
            }
        }.collectIn(viewLifecycleOwner)

        viewModel.aboutMeLengthLabel.collectIn(viewLifecycleOwner) { label ->
            binding.titleText.text = label
        }
        viewModel.hasChangesState.collectIn(viewLifecycleOwner) { hasChanges ->
            binding.submitButton.isVisible = hasChanges
        }
        viewModel.isSaveButtonEnabled.collectIn(viewLifecycleOwner) { isEnabled ->
            binding.submitButton.isEnabled = isEnabled
        }
        viewModel.hasNoChanges.collectIn(viewLifecycleOwner) { hasNoChanges ->
            binding.navigationView.isVisible = hasNoChanges
        }
        viewModel.progress.collectIn(viewLifecycleOwner) { progress ->
            binding.navigationView.setProgress(progress)
        }
    }

    companion object {
        /** The Save button's click: saves the text through the view model. */
        @JvmStatic
        fun handleSaveClick(fragment: AboutMeFragment, view: View) {
            fragment.viewModel.handleAction()
        }
    }
}
