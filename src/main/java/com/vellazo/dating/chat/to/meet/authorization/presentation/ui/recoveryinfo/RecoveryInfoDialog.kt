/*
 * Shows the recovery info content as a dialog fragment. It takes its Koin instance from
 * ScopeProvider as the scope holder. The composed content passes user events to the model.
 * ActionsEffect collects the model's events while the lifecycle allows and closes the dialog on
 * Dismiss. When the fragment is destroyed, it posts an empty result under a fixed key, so the
 * screen that opened it can react.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recoveryinfo

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import base.ComposeDialogFragment
import com.vellazo.dating.chat.to.meet.R
import app.di10.ScopeProvider
import org.koin.core.Koin
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.recoveryinfo.DialogEvent
import ui.recoveryinfo.RecoveryInfoContentHolder
import ui.recoveryinfo.RecoveryInfoViewModel
import app.scope.ScopeOwner

class RecoveryInfoDialog : ComposeDialogFragment(R.style.Dialog_Large), ScopeOwner {

    private val viewModel: RecoveryInfoViewModel by viewModel()

    override val scopeHolder: Koin
        get() = ScopeProvider.scope()

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()
        RecoveryInfoContentHolder.Content(dispatchEvent = viewModel::dispatchEvent)
    }

    @Composable
    fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // The effect is keyed on the model, so collection restarts only if the model instance
        // changes. It stops when the effect leaves composition.
        LaunchedEffect(key1 = viewModel) {
            viewModel.events.flowWithLifecycle(lifecycle)
                .onEach(::handleActions)
                .launchIn(scope = this)
        }
    }

    /**
     * Popping the back stack removes this dialog, which leads to onDestroy and the fragment
     * result.
     */
    private fun handleActions(action: DialogEvent) {
        when (action) {
            is DialogEvent.Dismiss -> findNavController().popBackStack()
        }
    }

    override fun onDestroy() {
        // The result carries no data, so only its arrival matters. It is posted on every destroy,
        // however the dialog was closed.
        setFragmentResult("REQUEST_KEY_RECOVERY_INFO", Bundle.EMPTY)
        super.onDestroy()
    }
}
