/*
 * Runs the age-entry step: it binds the layout through ViewBindingFactory, fills an age dropdown
 * from the view model, and passes age picks and Next clicks back to the view model. View-model
 * streams drive the dropdown items, the shown text, the field error, the Next button, the dots
 * widget and the progress bar. All of these are collected against viewLifecycleOwner rather than
 * the fragment. One-shot effects either navigate, show an error toast, or hand off to another
 * activity.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.LayoutFragment
import binding.fragmentViewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observeIn
import org.koin.core.Koin
import app.ui.common.getStringOrNull
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.di10.ScopeProvider
import app.scope.ScopeOwner
import app.ui.callbacks2.AgeFragmentArgs

class AgeFragment : LayoutFragment(R.layout.fragment_age), ScopeOwner {

    override val scopeHolder: Koin
        get() = ScopeProvider.scope()

    val navArgs by navArgs<AgeFragmentArgs>()

    internal val viewModel: AgeViewModel by viewModel<AgeViewModel> {
        // Passes the fragment itself as the parameter to the view model's Koin definition.
        parametersOf(this)
    }

    private val viewBinding by fragmentViewBinding(factory = ViewBindingFactory())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        bNext.setDebouncedClickListener {
            viewModel.onNextClicked()
        }

        // Starts empty and is only filled when `ages` emits; each Int is shown using its string
        // form.
        val codeAdapter = ArrayAdapter<Int>(
            requireContext(), R.layout.item_auto_complete_dropdown,
        )
        actvAge.setAdapter(codeAdapter)
        // Looks up the position in the adapter's current list, so it always matches the most
        // recent `ages` emission.
        actvAge.setOnItemClickListener { _, _, position, _ ->
            codeAdapter.getItem(position)?.let { viewModel.onEnterAge(it) }
        }

        // Clearing first means each emission replaces the whole list instead of adding to it.
        viewModel.ages
            .onEach { codeAdapter.apply { clear(); addAll(it) } }
            .collectIn(viewLifecycleOwner)

        // Passing false as the second argument skips filtering, so setting the text from code does
        // not open the dropdown.
        viewModel.selectedAgeText
            .onEach { actvAge.setText(it, false) }
            .collectIn(viewLifecycleOwner)

        viewModel.ageError
            .onEach { ageInput -> tilAge.error = this@AgeFragment.getStringOrNull(ageInput) }
            .collectIn(viewLifecycleOwner)

        viewModel.eventFlow
            .onEach {
                when (it) {
                    is AgeEffect.ShowScreen -> findNavController().navigate(it.navDirections)
                    is AgeEffect.ShowError -> this@AgeFragment.showErrorToast(it.errorMessage)
                    is AgeEffect.CloseScreen -> {
                        // The next activity is started before this one finishes.
                        startActivity(it.intentToStart)
                        requireActivity().finish()
                    }
                }
            }
            .collectIn(viewLifecycleOwner)

        viewModel.isNextButtonEnabled
            .observeIn(viewLifecycleOwner) { bNext.isEnabled = it }

        viewModel.dotType
            .observeIn(viewLifecycleOwner) { dvDots.setDotType(it) }

        // Despite the stream's name, a true value shows the progress bar and a false value hides
        // it.
        viewModel.nextButtonEnabledState
            .observeIn(viewLifecycleOwner) {
                pbProgress.visibility = if (it) View.VISIBLE else View.GONE
            }
    }
}
