/*
 * Runs a help screen where the user types a description, sees matching questions, attaches images
 * and sends the request. Text edits, button clicks and picked images go to HelpViewModel, which
 * answers with one-shot events and observable state that the fragment draws into two lists and the
 * send button. Events can close the screen, show an error, open the image picker or start an
 * external activity. When that activity returns, the screen is popped. viewModelFactory must be
 * assigned in onAttach before viewModel is first read, because the delegate pulls the factory on
 * first access.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.help

import app.ui.adapter.ImageAdapter
import app.ui.adapter.QuestionAdapter
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.databinding.FragmentHelpBinding
import app.ui.common.SpacingItemDecoration
import app.ui.common.dpToPx
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.ui.common.showToast
import app.di.AppComponentImpl
import viewmodel.factory.ViewModelFactory
import app.navigation4.appComponent
import kotlinx.coroutines.flow.onEach

class HelpFragment : LayoutFragment(R.layout.fragment_help) {

    private val viewBinding by viewBinding { fragment: Fragment -> FragmentHelpBinding.bind(fragment.requireView()) }
    /**
     * Lazy delegate: the factory lambda runs on first access, so touching viewModel before
     * onAttach fails on the uninitialized lateinit factory.
     */
    internal val viewModel by viewModels<HelpViewModel> { viewModelFactory }

    lateinit var viewModelFactory: ViewModelFactory<HelpViewModel>

    /**
     * Both launchers are registered at construction, as the activity result API requires
     * registration before the fragment is created; the picked URI list, empty when the user
     * cancels, is handed straight to the view model.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris -> viewModel.onImagesPicked(uris) }
    /**
     * The result code and data are ignored, so any return from the launched activity, success or
     * cancel, navigates up.
     */
    private val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { findNavController().navigateUp() }

    override fun onAttach(context: Context) {
        // The cast throws if the context's component is not AppComponentImpl.
        val component = context.appComponent as AppComponentImpl
        viewModelFactory = ViewModelFactory(component.helpViewModelProvider)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

            etDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Sends the trimmed text on every edit, so whitespace-only input reaches the
                    // view model as an empty string.
                    viewModel.onSearchTextChanged(s.toString().trim())
                }
            })

            bAttachImage.setDebouncedClickListener {
                viewModel.onAttachImageClick()
            }

            bSend.setDebouncedClickListener {
                viewModel.onEmailClick()
            }

            val suggestionAdapter = QuestionAdapter()
            rvQuestions.adapter = suggestionAdapter

            val imageAdapter = ImageAdapter()
            rvImages.adapter = imageAdapter
            rvImages.addItemDecoration(SpacingItemDecoration(dpToPx(10), 0, 30))
            // Events are collected only while the view lifecycle is active, tied to
            // viewLifecycleOwner rather than the fragment.
            viewModel.eventFlow
                .onEach {
                    when (it) {
                        is HelpEvent.Dismissed -> findNavController().navigateUp()
                        is HelpEvent.ShowError -> showErrorToast(it.errorMessage)
                        is HelpEvent.PickImage -> pickImageLauncher.launch(it.input)
                        is HelpEvent.OpenIntent -> kotlin.runCatching { startActivityLauncher.launch(it.intent) }
                            .onFailure { showToast(R.string.error) }
                    }
                }.collectIn(viewLifecycleOwner)

            // The send button stays disabled until the view model reports non-empty text.
            viewModel.hasSearchText
                .observe(viewLifecycleOwner) { bSend.isEnabled = it }

            viewModel.filteredQuestions
                .observe(viewLifecycleOwner) { suggestionAdapter.submitList(it) }

            viewModel.imageItems
                .observe(viewLifecycleOwner) { imageAdapter.submitList(it) }

            // The image strip is hidden entirely when no images are attached.
            viewModel.hasImages
                .observe(viewLifecycleOwner) { rvImages.isVisible = it }
        }
    }

}
