/*
 * Shows the supported languages as a checkable list and applies the one the user confirms. The
 * injected factory creates the view model, whose items flow fills the adapter, and OK clicks go to
 * onOkClicked. Results come back as one-off effects: an error shows a toast, a dismiss effect
 * closes the dialog, and a loading effect recreates the host activity and then closes it.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.language

import language2.LanguageAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import base.LayoutDialogFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import com.vellazo.dating.chat.to.meet.databinding.DialogSelectLanguageBinding
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.navigation4.getAppComponent
import app.message.ErrorMessage
import kotlinx.coroutines.flow.onEach
import viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class SelectLanguageDialog : LayoutDialogFragment(R.layout.dialog_select_language) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SelectLanguageViewModel>

    internal val viewModel: SelectLanguageViewModel by viewModels { viewModelFactory }

    private val viewBinding: DialogSelectLanguageBinding by viewBinding { fragment: Fragment ->
        DialogSelectLanguageBinding.bind(fragment.requireView())
    }

    /**
     * Injection runs before super.onAttach, so viewModelFactory is set before anything reads the
     * lazily created viewModel.
     */
    override fun onAttach(context: Context) {
        context.getAppComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is resolved through requireView, so it is usable only once the view exists,
        // as it does here.
        viewBinding.apply {
            super.onViewCreated(view, savedInstanceState)
            bCancel.setDebouncedClickListener { dismiss() }
            bOk.setDebouncedClickListener { viewModel.onOkClicked() }

            val languageAdapter = LanguageAdapter()
            rvLanguages.apply {
                setHasFixedSize(true)
                adapter = languageAdapter
            }
            // Effects are collected against viewLifecycleOwner, and any effect sent while no view
            // is collecting waits in the view model's buffered channel.
            viewModel.events.onEach {
                when (it) {
                    is LanguageUiEffect.ShowErrorMessage -> showErrorToast(ErrorMessage(R.string.error, it.errorMessage))
                    is LanguageUiEffect.DismissEffect -> dismiss()
                    is LanguageUiEffect.LoadingEffect -> {
                        // Recreate the host activity so the newly selected locale is applied
                        activity?.let(ActivityCompat::recreate)
                        dismiss()
                    }
                }
            }.collectIn(viewLifecycleOwner)
            viewModel.items.observeIn(viewLifecycleOwner) {
                languageAdapter.submitList(it)
            }

        }
    }

    /**
     * Forwards to onOkClicked just as the bOk listener does.
     */
    companion object {
        /** The OK button's click (R8 lambda ViewActionHandler kind 7). */
        fun onOkClick(dialog: SelectLanguageDialog, view: View) = dialog.viewModel.onOkClicked()
    }
}
