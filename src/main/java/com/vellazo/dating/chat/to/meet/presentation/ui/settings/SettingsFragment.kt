/*
 * Shows the settings screen. The toolbar's back control and each clickable row send an effect into
 * the view model's channel instead of acting directly. The same fragment collects those effects
 * back, tied to viewLifecycleOwner, and turns each one into a navigation step or a dialog. The
 * language row's label follows the view model's language-name flow. The factory must be set in
 * onAttach before viewModel is first read, because the viewModels delegate asks for it lazily.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectFlow
import com.vellazo.dating.chat.to.meet.core.observe
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageDialog
import app.navigation4.getAppComponent
import app.ui.binding2.FragmentSettingsBinding
import app.di.AppComponentImpl
import kotlinx.coroutines.flow.onEach
import app.ui.common.setDebouncedClickListener
import viewmodel.factory.ViewModelFactory

class SettingsFragment : LayoutFragment(R.layout.fragment_settings) {

    /**
     * Assigned in onAttach; reading viewModel before that throws
     * UninitializedPropertyAccessException from this property.
     */
    lateinit var viewModelFactory: ViewModelFactory<SettingsViewModel>

    private val viewBinding: FragmentSettingsBinding by viewBinding(SettingsBindingFactory())

    internal val viewModel by viewModels<SettingsViewModel>(factoryProducer = { viewModelFactory })

    override fun onAttach(context: Context) {
        // The activity's app component must be an AppComponentImpl, or this cast throws
        // ClassCastException while the fragment attaches.
        viewModelFactory = ViewModelFactory((requireActivity().getAppComponent() as AppComponentImpl).settingsViewModelFactory)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)

            toolbar.setNavigationOnClickListener {
                // trySend never suspends; on the buffered channel it only fails when the buffer is
                // full, and that failed result is ignored here and in every listener below.
                viewModel.effectChannel.trySend(SettingsEffect.NavigateUp)
            }

            llLanguage.setDebouncedClickListener {
                viewModel.effectChannel.trySend(SettingsEffect.ShowLanguageDialog)
            }

            tvHelp.setDebouncedClickListener {
                viewModel.effectChannel.trySend(SettingsEffect.ShowScreen(ActionOnlyNavDirections(R.id.action_settings_to_help)))
            }

            tvAccount.setDebouncedClickListener {
                viewModel.effectChannel.trySend(SettingsEffect.ShowScreen(ActionOnlyNavDirections(R.id.action_settings_to_account)))
            }

            tvPrivacy.setDebouncedClickListener {
                viewModel.effectChannel.trySend(SettingsEffect.ShowScreen(ActionOnlyNavDirections(R.id.action_settings_to_privacy)))
            }

            tvOffer.setDebouncedClickListener {
                viewModel.effectChannel.trySend(SettingsEffect.ShowScreen(ActionOnlyNavDirections(R.id.action_settings_to_offer)))
            }

            tvSafety.setDebouncedClickListener {
                viewModel.effectChannel.trySend(SettingsEffect.ShowScreen(ActionOnlyNavDirections(R.id.action_settings_to_safety)))
            }

            tvCookiePolicy.setDebouncedClickListener {
                viewModel.effectChannel.trySend(SettingsEffect.ShowScreen(ActionOnlyNavDirections(R.id.action_settings_to_cookie_policy)))
            }

            // effects is the receiving side of the same channel, so each sent effect is delivered
            // to one collector only and is handled once.
            viewModel.effects.onEach { effect ->
                when (effect) {
                    is SettingsEffect.NavigateUp -> findNavController().navigateUp()
                    is SettingsEffect.ShowLanguageDialog -> {
                        // Shown through childFragmentManager, tagged with the dialog's simple
                        // class name.
                        SelectLanguageDialog().show(childFragmentManager, SelectLanguageDialog::class.simpleName)
                    }
                    is SettingsEffect.ShowScreen -> findNavController().navigate(effect.navDirections)
                }
            }.collectFlow(viewLifecycleOwner)

            // Sets the language row's text to each name the flow emits.
            viewModel.languageNames.observe(viewLifecycleOwner) {
                tvLanguage.text = it
            }
        }
    }
}
