/*
 * Sign-in screen that sends taps on its sign-up, Facebook, Google and "already have account"
 * controls and its policy links to the view model, then carries out the view model's one-off
 * events and shows its loading state. Google and Facebook sign-in run through activity-result
 * launchers created with the fragment. The Google result goes straight back to onGoogleSignIn,
 * while Facebook results go through the shared callback manager to the view model's
 * facebookCallback. That callback is registered in onCreate and removed in onDestroy.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import base.LayoutFragment
import binding.fragmentViewBinding
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.FragmentSocialBinding
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.core.launchWithLifecycle
import app.di10.ScopeProvider
import app.scope.ScopeOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.ui.common.showToast
import kotlinx.coroutines.flow.onEach
import ui.callbacks.ClickableTextHelper.applyLinks
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import app.signin.GoogleSignInContract

class SocialFragment : LayoutFragment(R.layout.fragment_social), ScopeOwner {

    override val scopeHolder: Koin
        get() = ScopeProvider.scope()

    private val viewBinding: FragmentSocialBinding by fragmentViewBinding { fragment ->
        FragmentSocialBinding.bind(fragment.requireView())
    }

    internal val viewModel: SocialViewModel by viewModel()

    /**
     * The same instance is passed to the Facebook contract and to registerCallback, so results
     * from the launcher reach viewModel.facebookCallback.
     */
    private val callbackManager = CallbackManagerImpl()

    /**
     * Activity-result launchers have to be registered before the fragment is created, which is why
     * both are property initializers and not set up in onViewCreated.
     */
    private val googleSignInLauncher = registerForActivityResult(GoogleSignInContract()) { idToken ->
        viewModel.onGoogleSignIn(idToken)
    }

    /**
     * The result lambda is empty because the contract, built with callbackManager, hands the
     * Facebook result to the callback registered in onCreate.
     */
    private val facebookLoginLauncher = registerForActivityResult(
        LoginManager.getInstance().createLogInActivityResultContract(callbackManager, null)
    ) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LoginManager is a singleton, so this registration is paired with unregisterCallback in
        // onDestroy to keep it from holding this fragment's callback after the fragment is gone.
        LoginManager.getInstance().registerCallback(callbackManager, viewModel.facebookCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        binding.bSignUp.setDebouncedClickListener { viewModel.onSignUpClicked() }
        binding.bFacebook.setDebouncedClickListener { viewModel.onFacebookClicked() }
        binding.bGoogle.setDebouncedClickListener { viewModel.onGoogleClicked() }


        val spannableString = SpannableStringBuilder()
        val underline = UnderlineSpan()
        // The builder is empty here, so start is 0 and the underline covers the whole string. For
        // example, a 20-character string gets a span from 0 to 20.
        val start = spannableString.length
        spannableString.append(getString(R.string.already_have_account))
        spannableString.setSpan(
            underline,
            start,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Wrapping the builder in SpannedString gives the view an immutable copy of the underlined
        // text.
        binding.tvAlreadyHaveAccount.text = SpannedString(spannableString)
        binding.tvAlreadyHaveAccount.setDebouncedClickListener { viewModel.onAlreadyHaveAccountClicked() }

        // Makes the links inside the policy text clickable
        binding.tvPolicy.applyLinks(
            { viewModel.onTermsClicked(requireContext()) },
            { viewModel.onPrivacyPolicyClicked(requireContext()) },
            { viewModel.onCookiePolicyClicked(requireContext()) }
        )

        // Events are collected against viewLifecycleOwner, so they are only handled while the view
        // exists.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is SocialEvent.ShowFacebookSignIn -> facebookLoginLauncher.launch(event.permissions)
                is SocialEvent.ShowError -> showErrorToast(event.errorMessage)
                is SocialEvent.CloseScreen -> {
                    // The next activity is started before this one finishes, so the task is never
                    // left without a screen.
                    startActivity(event.intentToStart)
                    requireActivity().finish()
                }
                is SocialEvent.ShowMessage -> showToast(event.messageResId)
                is SocialEvent.ShowScreen -> findNavController().navigate(event.directions)
                is SocialEvent.ShowGoogleSignIn -> runCatching {
                    googleSignInLauncher.launch(event.email)
                }.onFailure { viewModel.onGoogleSignIn(Result.failure(it)) }
                is SocialEvent.ShowUserCollisionDialog -> {
                    val builder = MaterialAlertDialogBuilder(requireContext())

                    // Because the dialog cannot be cancelled, it can only close through one of the
                    // two buttons. The view model then always gets either a confirm or a cancel.
                    builder.setCancelable(false)

                    builder.setTitle(R.string.welcome_back_email_link_header)
                    builder.setMessage(getString(R.string.welcome_back_email_link_description, event.email))

                    builder.setPositiveButton(R.string.enter) { _, _ ->
                        viewModel.onEmailLinkConfirmed(event.email)
                    }

                    builder.setNegativeButton(R.string.cancel) { _, _ ->
                        viewModel.onEmailLinkCancelled()
                    }

                    builder.create().show()
                }
            }
        }.launchWithLifecycle(viewLifecycleOwner)

        // The loading overlay is removed from layout when it is not needed, using GONE rather than
        // INVISIBLE.
        viewModel.loading.collectWithLifecycle(viewLifecycleOwner) { isLoading ->
            binding.vLoading.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
