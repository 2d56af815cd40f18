/*
 * Shows the reward error dialog in Compose and turns view-model actions into navigation and
 * fragment results. The content sends user events to RewardErrorViewModel.dispatchEvent, which
 * queues actions in a channel. ActionsEffect collects them while the lifecycle is at least
 * started. handleActions then closes the dialog and forwards any Bundle under the request key from
 * the navigation arguments.
 */
package com.vellazo.dating.chat.to.meet.presentation.common.dialog.reward

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.ComposeDialogFragment
import com.vellazo.dating.chat.to.meet.R
import viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.ProfileViewModel2
import app.reward.di.RewardErrorContent
import app.reward.di.RewardErrorDialogArgs

class RewardErrorDialog : ComposeDialogFragment(R.style.Dialog_Large) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RewardErrorViewModel>

    private val args by navArgs<RewardErrorDialogArgs>()

    private val viewModel by viewModels<RewardErrorViewModel> { viewModelFactory }
    private val actionViewModel by viewModels<ProfileViewModel2>()

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()
        RewardErrorContent(viewModel::dispatchEvent)
    }

    @Composable
    fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on the view model, so collection starts once and restarts only if the instance
        // changes.
        LaunchedEffect(viewModel) {
            viewModel.eventFlow
                .flowWithLifecycle(lifecycle)
                .onEach(::handleActions)
                .launchIn(this)
        }
    }

    private fun handleActions(action: RewardErrorAction) {
        when (action) {
            is RewardErrorAction.Dismiss -> {
                findNavController().navigateUp()
                // A null Bundle means plain dismissal, so no result is posted; Retry sends an
                // empty Bundle, which still reaches a listener on that key.
                action.arguments
                    ?.let { setFragmentResult(args.requestKey, it) }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the view models are created.
        actionViewModel.component.onRewardError(this)
        super.onAttach(context)
    }
}
