package com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.ComposeBottomSheetDialogFragment
import com.vellazo.dating.chat.to.meet.R
import app.ui.common.showErrorToast
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.sendmessage.ui.SendMessageDialogArgs
import app.base.state.StateHolderViewModel

class SendMessageDialog() :
    ComposeBottomSheetDialogFragment(R.style.TransparentBottomSheetDialog_AdjustResize) {

    @Inject
    lateinit var entryPoint: SendMessageViewModel2.SendMessageViewModelFactory.SendMessageViewModelFactoryCreator

    internal val args by navArgs<SendMessageDialogArgs>()

    private val hostViewModel by viewModels<StateHolderViewModel>({ this })
    private val viewModel by viewModels<SendMessageViewModel2>(
        ownerProducer = { this },
        factoryProducer = {
            entryPoint.run {
                // The factory reads the injected entryPoint, so viewModel must first be accessed
                // after onAttach has run its injection. The lazy delegate defers this call until
                // that first access.
                create(hostViewModel.stateHolder, args.toSendMessageRequest(), getDialogScope())
            }.asSssFactory
        }
    )

    override val cancelable = true
    override val draggable = true

    @Composable
    override fun OnComposeViewCreated() {
        ActionsEffect()
        val state = with(viewModel) { state.collectAsStateWithLifecycle() }
        SendMessageDialog(state = state.value, onEvent = viewModel::dispatchEvent)
    }

    @Composable
    fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on viewModel, so collection restarts only if the instance changes.
        // flowWithLifecycle stops collecting while the lifecycle is below STARTED.
        LaunchedEffect(key1 = viewModel) {
            viewModel.eventFlow
                .flowWithLifecycle(lifecycle)
                .onEach(::handleActions)
                .launchIn(this)
        }
    }

    private fun handleActions(action: SendMessageAction) {
        when (action) {
            is SendMessageAction.Result -> {
                findNavController().popBackStack()
                // Every Result closes the dialog. A fragment result is sent under args.requestKey
                // only when result is non-null.
                action.result?.let { result ->
                    setFragmentResult(
                        requestKey = args.requestKey,
                        result = bundleOf("KEY_ACTION" to result)
                    )
                }
            }

            is SendMessageAction.Dismiss -> showErrorToast(null)
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the base class attaches
        hostViewModel.stateHolder.injectSendMessage(this)
        super.onAttach(context)
    }
}
