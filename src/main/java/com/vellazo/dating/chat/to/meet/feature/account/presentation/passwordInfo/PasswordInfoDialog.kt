/*
 * Shows an email and password, read from the fragment arguments, in a Compose dialog and passes
 * the user's choices back to the parent fragment. The view model is built from email and password,
 * its state drives PasswordInfoScreen, and its events are collected while the lifecycle is at
 * least started. Confirm and dismiss events forward the opaque payload to a parent that implements
 * ActionListener and then close the dialog. Copy events put text on the clipboard and show a
 * toast.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import base.ComposeDialogFragment
import com.vellazo.dating.chat.to.meet.R
import app.ui.common.showToast
import app.util.LazyDelegate
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nav.ChatHostViewModel
import app.passwordinfo.ui.PasswordInfoScreen

class PasswordInfoDialog : ComposeDialogFragment(R.style.Dialog_Large) {

    @Inject
    lateinit var viewModelFactory: PasswordInfoViewModel.Factory.AssistedFactory

    /**
     * Read from the arguments on first access; it may be of any type or null, and it is only
     * handed back to the listener.
     */
    private val payload by LazyDelegate { thisRef: Fragment, _: KProperty<*> ->
        thisRef.arguments?.get(PAYLOAD_EXTRA)
    }
    /**
     * Fails if the argument holds a non-String value, and also at the cast if it is absent, so
     * callers must always supply it as a String.
     */
    internal val email by LazyDelegate { thisRef: Fragment, _: KProperty<*> ->
        val value = thisRef.arguments?.get(EMAIL_EXTRA)
        if (value != null && value !is String) {
            throw ClassCastException("Property for $EMAIL_EXTRA has different class type")
        }
        value as String
    }
    internal val password by LazyDelegate { thisRef: Fragment, _: KProperty<*> ->
        val value = thisRef.arguments?.get(PASSWORD_EXTRA)
        if (value != null && value !is String) {
            throw ClassCastException("Property for $PASSWORD_EXTRA has different class type")
        }
        value as String
    }

    /**
     * Created lazily on first access, so the injected factory and both arguments must be available
     * by the time state or events are first read.
     */
    private val viewModel by viewModels<PasswordInfoViewModel> {
        viewModelFactory.create(email, password)
    }
    private val navigationViewModel by viewModels<ChatHostViewModel>()

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()
        val state by viewModel.state.collectAsStateWithLifecycle()
        PasswordInfoScreen(
            state = state,
            dispatchEvent = viewModel::dispatchEvent,
        )
    }

    @Composable
    fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on the view model instance, so collection starts once and restarts only if that
        // instance changes; it is cancelled when the effect leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.events
                .flowWithLifecycle(lifecycle)
                .onEach { action -> handleActions(action) }
                .launchIn(this)
        }
    }

    private fun handleActions(action: PasswordInfoAction) {
        when (action) {
            is PasswordInfoAction.ConfirmAction -> {
                (parentFragment as? ActionListener)?.onConfirmed(payload)
                dismiss()
            }

            is PasswordInfoAction.DismissAction -> {
                (parentFragment as? ActionListener)?.onDismissed(payload)
                dismiss()
            }

            is PasswordInfoAction.CopyAction -> {
                val clipboard = requireContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The same text serves as both the clip label and its content.
                clipboard.setPrimaryClip(ClipData.newPlainText(action.text, action.text))
                showToast(action.messageRes)
            }
        }
    }

    /**
     * The payload given to the dialog is passed back unchanged and can be null.
     */
    interface ActionListener {
        fun onConfirmed(payload: Any?)
        fun onDismissed(payload: Any?)
    }

    companion object {
        /**
         * Keys for the argument bundle that the lazy properties above read.
         */
        private const val PAYLOAD_EXTRA = "PAYLOAD_EXTRA"
        private const val EMAIL_EXTRA = "EMAIL_EXTRA"
        private const val PASSWORD_EXTRA = "PASSWORD_EXTRA"
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment attaches.
        navigationViewModel.state.inject(this)
        super.onAttach(context)
    }
}
