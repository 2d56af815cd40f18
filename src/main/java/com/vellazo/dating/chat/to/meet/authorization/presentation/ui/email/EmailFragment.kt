/*
 * Runs a screen where the user types an email address and then presses Next. Each edit is trimmed
 * and passed to the view model. The view model's flows drive the screen back: they set the field's
 * text, move focus to it, navigate, show an input error and enable or disable the Next button. A
 * listener for fragment results keyed by PasswordFragment.TAG is kept from onCreate to onDestroy,
 * so it lasts through view recreation.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.di10.ScopeProvider
import app.scope.ScopeOwner
import app.ui.common.focus
import app.ui.common.getStringOrNull
import app.ui.common.setDebouncedClickListener
import app.ui.handlers.EmailFragmentArgs
import app.ui.handlers.EmailFragmentResultListener
import app.util.ScreenMetrics
import base.LayoutFragment
import binding.fragmentViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView
import com.vellazo.dating.chat.to.meet.core.collectIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding2.ImageInputBinding

internal class EmailFragment : LayoutFragment(R.layout.fragment_email), ScopeOwner {
    /**
     * Looks up the required children one by one and stops at the first that is missing. Only five
     * of the found views go into the binding; the dots view, both guidelines and the two labels
     * are only checked to be present.
     */
    private class ViewBindingFactory : (Fragment) -> ImageInputBinding {
        override fun invoke(fragment: Fragment): ImageInputBinding {
            val view = fragment.requireView()
            var id = R.id.b_next
            val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (button != null) {
                id = R.id.dv_dots
                if (ViewBindings.findChildViewById<DotView>(view, id) != null) {
                    id = R.id.g_end
                    if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                        id = R.id.g_start
                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                            id = R.id.iv_background
                            val background = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (background != null) {
                                id = R.id.tiet_email
                                val emailInput = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                                if (emailInput != null) {
                                    id = R.id.til_email
                                    val emailLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                                    if (emailLayout != null) {
                                        id = R.id.tv_email
                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                            id = R.id.tv_note
                                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                // The layout root has to be a ConstraintLayout
                                                view as ConstraintLayout
                                                return ImageInputBinding(view, button, background, emailInput, emailLayout)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The id variable still holds the last id looked up, so the message names the first
            // missing view; if tv_email is absent, tv_email is the name reported.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }

    /**
     * Created when the fragment is constructed and exposed through ScopeOwner.
     */
    override val scopeHolder = ScopeProvider.scope()
    internal val navArgs: EmailFragmentArgs by navArgs()
    /**
     * The view model is built with this screen's sign-up data as its parameter.
     */
    internal val viewModel: EmailViewModel by viewModel { parametersOf(navArgs.signUpData) }
    /**
     * The factory calls requireView, so the binding can only be built while the fragment has a
     * view.
     */
    private val viewBinding by fragmentViewBinding(ViewBindingFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so the listener for results keyed by
        // PasswordFragment.TAG outlives view recreation. It is cleared in onDestroy.
        setFragmentResultListener(PasswordFragment.TAG, EmailFragmentResultListener(this))
    }

    override fun onDestroy() {
        // The listener is removed before the superclass tears the fragment down, matching its
        // registration in onCreate.
        clearFragmentResultListener(PasswordFragment.TAG)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is read here, once the view passed to this method exists, and the listeners
        // below capture this instance.
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        // The image's height is set to the activity's screen height from ScreenMetrics rather than
        // following the layout.
        binding.iconView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = ScreenMetrics[requireActivity()].height
        }
        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onEmailChanged(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Next only asks the view model to continue; any move to another screen comes back later
        // as a ShowScreen event.
        binding.actionButton.setDebouncedClickListener { viewModel.onNextClicked() }
        // Collection is tied to viewLifecycleOwner, so it ends when the view is destroyed and is
        // set up again with the new binding when the view is recreated.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is EmailEvent.SetEmail -> binding.textInput.setText(event.email)
                is EmailEvent.Reset -> binding.textInput.focus()
                is EmailEvent.ShowScreen -> findNavController().navigate(event.navDirections)
            }
        }.collectIn(viewLifecycleOwner)
        // Each error value is turned into text with getStringOrNull; when that yields null,
        // assigning it clears the layout's error.
        viewModel.emailError
            .onEach { error -> binding.inputLayout.error = getStringOrNull(error) }
            .collectIn(viewLifecycleOwner)
        // The Next button is enabled only while hasEmail emits true and follows each new value.
        viewModel.hasEmail
            .collectIn(viewLifecycleOwner) { hasEmail -> binding.actionButton.isEnabled = hasEmail }
    }
}
