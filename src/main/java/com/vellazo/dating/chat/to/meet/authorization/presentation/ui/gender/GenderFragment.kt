/*
 * Shows a gender choice screen with two checkable buttons, a row of dots, a sign-in link and
 * policy links, all driven by GenderViewModel. Taps are forwarded to the view model. State comes
 * back through three observed values (isFemale, isMale, dotType) and an event flow whose
 * ShowScreen events navigate away. The navigation argument isSocialAuth is handed to the view
 * model as a Koin parameter, so the arguments must be readable when the view model is first
 * created.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.ui.callbacks3.GenderFragmentArgs
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.FragmentGenderBinding
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.uikit.widget.CheckableButton
import app.di10.ScopeProvider
import org.koin.core.Koin
import app.ui.common.setDebouncedClickListener
import kotlinx.coroutines.flow.onEach
import ui.callbacks.ClickableTextHelper.applyLinks
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.scope.ScopeOwner

class GenderFragment : LayoutFragment(R.layout.fragment_gender), ScopeOwner {

    // Binds the screen's views, failing with the id of the first missing one.
    class GenderBindingFactory : (Fragment) -> FragmentGenderBinding {
        override fun invoke(fragment: Fragment): FragmentGenderBinding {
            val view = fragment.requireView()
            val id = R.id.cb_man
            // getResourceName yields the full resource name, so the exception message shows which
            // id the layout lacks.
            val cbMan: CheckableButton = ViewBindings.findChildViewById(view, id)
                ?: return throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

            val id2 = R.id.cb_woman
            val cbWoman: CheckableButton = ViewBindings.findChildViewById(view, id2)
                ?: return throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id2)))

            val id3 = R.id.dv_dots
            val dvDots: DotView = ViewBindings.findChildViewById(view, id3)
                ?: return throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id3)))

            // The guidelines, both images and the note text are only checked for presence; their
            // results are discarded because the binding takes just the root and five child views.
            val id4 = R.id.g_end
            ViewBindings.findChildViewById<Guideline>(view, id4)
                ?: return throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id4)))

            val id5 = R.id.g_start
            ViewBindings.findChildViewById<Guideline>(view, id5)
                ?: return throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id5)))

            val id6 = R.id.iv_background
            ViewBindings.findChildViewById<ImageView>(view, id6)
                ?: return throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id6)))

            val id7 = R.id.iv_logo
            ViewBindings.findChildViewById<ImageView>(view, id7)
                ?: return throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id7)))

            val id8 = R.id.tv_note
            ViewBindings.findChildViewById<TextView>(view, id8)
                ?: return throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id8)))

            val id9 = R.id.tv_policy
            val tvPolicy: TextView = ViewBindings.findChildViewById(view, id9)
                ?: return throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id9)))

            val id10 = R.id.tv_sign_in
            val tvSignIn: TextView = ViewBindings.findChildViewById(view, id10)
                ?: return throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id10)))

            // Binding fails with ClassCastException when the root view is not a ConstraintLayout.
            return FragmentGenderBinding(
                view as ConstraintLayout,
                cbMan,
                cbWoman,
                dvDots,
                tvPolicy,
                tvSignIn
            )
        }
    }

    /**
     * The delegate parses the fragment arguments on first access, which here happens when
     * viewModel is created.
     */
    internal val navArgs: GenderFragmentArgs by navArgs()

    private val viewBinding by viewBinding(GenderBindingFactory())

    /**
     * Koin creates the view model lazily, passing isSocialAuth as its parameter; the first access
     * is the isFemale read in onViewCreated.
     */
    internal val viewModel: GenderViewModel by viewModel {
        parametersOf(navArgs.isSocialAuth)
    }

    /**
     * The getter calls ScopeProvider.scope() on every read instead of storing the result.
     */
    override val scopeHolder: Koin get() = ScopeProvider.scope()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The factory calls requireView(), which succeeds here because onViewCreated already
        // receives the inflated view.
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        // Clicks only notify the view model and do not toggle the buttons themselves; the checked
        // state is set by the observers below, so the view model decides the selection.
        binding.cbWoman.setDebouncedClickListener { viewModel.onWomanClicked() }

        binding.cbMan.setDebouncedClickListener { viewModel.onManClicked() }

        binding.tvSignIn.setDebouncedClickListener { viewModel.onSignInClicked() }
        // The three callbacks are passed by position, so their order must match what applyLinks
        // expects; each calls requireContext() only when its link is tapped.
        binding.tvPolicy.applyLinks(
            { viewModel.onTermsClicked(requireContext()) },
            { viewModel.onPolicyUrlClicked(requireContext()) },
            { viewModel.onSubscriptionTermsClicked(requireContext()) }
        )

        // Each observer is tied to viewLifecycleOwner, so its updates follow the view's lifetime
        // rather than the fragment's.
        viewModel.isFemale.observe(viewLifecycleOwner) { isSelected ->
            binding.cbWoman.setChecked(isSelected)
        }

        viewModel.isMale.observe(viewLifecycleOwner) { isSelected ->
            binding.cbMan.setChecked(isSelected)
        }

        // The dot indicator's appearance comes entirely from the view model's dotType.
        viewModel.dotType.observe(viewLifecycleOwner) { type ->
            binding.dvDots.setDotType(type)
        }

        // GenderEvent has a single handled case here; ShowScreen navigates with the directions the
        // view model built, and collection follows the view lifecycle through collectIn.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is GenderEvent.ShowScreen -> {
                    findNavController().navigate(event.directions)
                }
            }
        }.collectIn(viewLifecycleOwner)
    }
}
