/*
 * Shows a page where the user types a name, inside a parent fragment that acts as its host. Each
 * edit sends the trimmed text to NameViewModel. The view model's flows show either the Save button
 * or the navigation bar, enable Save, and set the progress. Its events move to another page, fill
 * the field, hide the keyboard or show a toast. Navigation goes through safe casts of
 * parentFragment, so a parent that implements neither interface gets no calls.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.name

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import base.LayoutFragment
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentNameBinding
import app.feature.FeatureComponentHolder
import app.ui.common.hideKeyboard
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import binding.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory

class NameFragment : LayoutFragment(R.layout.fragment_name) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NameViewModel>

    internal val viewModel by viewModels<NameViewModel> { viewModelFactory }

    private val viewBinding by viewBinding(FragmentNameBinding::bind) // делегат!

    /**
     * The contract a parent fragment may implement to receive this page's back and forward
     * navigation.
     */
    interface Host {
        fun navigateNext()
        fun navigateBack()
    }

    /**
     * The wizard host's side of this page: onNameNext goes on to the next page, onNameBack to the
     * previous one.
     */
    interface NameNavigator : Host {
        fun onNameNext()
        fun onNameBack()
    }

    override fun onAttach(context: Context) {
        // Injection must come first, because the viewModels delegate reads the lateinit
        // viewModelFactory on first access.
        FeatureComponentHolder.get().inject(fragment = this)
        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)


        binding.toolbar.setNavigationOnClickListener {
            (parentFragment as? Host)?.navigateBack()
            viewBinding.edUserName.hideKeyboard()
        }

        binding.bSave.setDebouncedClickListener { viewModel.onSaveButtonClicked() }

        binding.nvNavigation.setOnNextClickListener { (parentFragment as? NameNavigator)?.onNameNext() }

        binding.edUserName.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Leading and trailing spaces are dropped before the view model sees the text,
                    // so "  Ann " arrives as "Ann", and a null Editable arrives as null.
                    viewModel.updateNameInput(s?.trim()?.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            },
        )

        // Collected against viewLifecycleOwner, so events stop arriving once the view is
        // destroyed.
        viewModel.events
            .onEach { event ->
                when (event) {
                    is NameEvent.Next -> (parentFragment as? NameNavigator)?.onNameNext()
                    is NameEvent.Dismiss -> (parentFragment as? Host)?.navigateBack()

                    is NameEvent.SetUserName -> binding.edUserName.setText(event.userName)
                    is NameEvent.Save -> binding.edUserName.hideKeyboard()
                    is NameEvent.ShowMessage -> showErrorToast(event.errorMessage)
                }
            }.collectIn(viewLifecycleOwner)

        // This flow and noChangesFlow below swap Save and the navigation bar, showing Save only
        // while there are unsaved edits.
        viewModel.hasChangesFlow.collectIn(viewLifecycleOwner) { hasChanges ->
            binding.bSave.isVisible = hasChanges
        }

        viewModel.saveButtonEnabled.collectIn(viewLifecycleOwner) { isEnabled ->
            binding.bSave.isEnabled = isEnabled
        }

        viewModel.noChangesFlow.collectIn(viewLifecycleOwner) { hasNoChanges ->
            binding.nvNavigation.isVisible = hasNoChanges
        }

        viewModel.progress.collectIn(viewLifecycleOwner) { progress ->
            binding.nvNavigation.setProgress(progress)
        }
    }

    companion object
    {
        /** The Save button's click. */
        @JvmStatic
        fun onContinueClick(fragment: NameFragment, view: View) = fragment.viewModel.onSaveButtonClicked()
    }
}
