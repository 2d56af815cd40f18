/*
 * Bottom-sheet dialog in which the user writes a message to a named user, with camera, gift and
 * send buttons. The fragment gets its dependencies in onAttach. It builds SendMessageViewModel2
 * lazily from a factory given the navigation argument userName, and renders the view model's state
 * through the stateless SendMessageDialog composable. Taps become SendMessageEvent values passed
 * to dispatchEvent. The view model answers on eventFlow with SendMessageAction values, which
 * handleActions turns into closing the sheet, a fragment result under args.requestKey, or an error
 * toast. The draft text stays inside the composable until send is tapped.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sendmessage.ui.SendMessageState
import ui.theme.locals.AppLocals

class SendMessageDialog() :
    ComposeBottomSheetDialogFragment(R.style.TransparentBottomSheetDialog_AdjustResize) {

    /**
     * Read only inside the viewModel factoryProducer, so it must be set before viewModel is first
     * touched; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var entryPoint: SendMessageViewModel2.SendMessageViewModelFactory.SendMessageViewModelFactoryCreator

    /**
     * userName seeds the view model factory and requestKey names the fragment result sent back on
     * success.
     */
    internal val args by navArgs<SendMessageDialogArgs>()

    /**
     * Scoped to this fragment through the owner lambda; its stateHolder is used in onAttach to
     * inject this dialog.
     */
    private val hostViewModel by viewModels<StateHolderViewModel>({ this })
    /**
     * Created on first access, which happens during composition, well after onAttach has run the
     * injection.
     */
    private val viewModel by viewModels<SendMessageViewModel2>(
        ownerProducer = { this },
        factoryProducer = {
            entryPoint.run {
                create(args.userName)
            }
        }
    )

    override val cancelable = true
    override val draggable = true

    @Composable
    override fun OnComposeViewCreated() {
        // Started before state is read, so one-shot actions are collected from the first
        // composition onward.
        ActionsEffect()
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
        // resumes with the latest value.
        val state = with(viewModel) { state.collectAsStateWithLifecycle() }
        SendMessageDialog(state = state.value, dispatchEvent = viewModel::dispatchEvent)
    }

    @Composable
    fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on the view model, so the collector is launched once per instance rather than on
        // each recomposition. flowWithLifecycle pauses it below STARTED. launchIn(this) ties the
        // job to the effect scope, so it is cancelled when the composable leaves.
        LaunchedEffect(key1 = viewModel) {
            viewModel.eventFlow
                .flowWithLifecycle(lifecycle)
                .onEach(::handleActions)
                .launchIn(this)
        }
    }

    /**
     * A Result always pops the dialog off the back stack, and sends a fragment result only when
     * its payload is non-null. For example, Result(null) just closes the sheet. A Dismiss leaves
     * the sheet open and only shows an error toast.
     */
    private fun handleActions(action: SendMessageAction) {
        when (action) {
            is SendMessageAction.Result -> {
                findNavController().popBackStack()
                // bundleOf accepts the payload only if its type is one Bundle can hold, such as
                // Parcelable or Serializable; otherwise it throws at runtime.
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
        // Per the note above, injection has to precede super.onAttach.
        super.onAttach(context)
    }
}

/**
 * Holds no state of its own except the draft text. Every user action leaves through dispatchEvent.
 */
@Composable
fun SendMessageDialog(
    state: SendMessageState,
    dispatchEvent: (SendMessageEvent) -> Unit
) {

    // Remembered without keys, so this wrapper keeps the dispatchEvent from the first composition.
    // The keyless click lambdas below rely on it staying the same.
    val onEvent: (SendMessageEvent) -> Unit = remember { { event -> dispatchEvent(event) } }

    // rememberSaveable keeps the draft across configuration changes and saved-state restores. Null
    // means nothing typed yet and is shown as an empty field.
    val messageState: MutableState<String?> = rememberSaveable { mutableStateOf(null) }

    // A missing name is formatted into the title as an empty string rather than failing.
    val userName = state.userName ?: ""

    // Only the top corners are rounded (16dp) and the bottom corners are square, so the sheet sits
    // flush with the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                AppLocals.getAppConfig().sheetBackground,
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val closeButtonColors = IconButtonDefaults.iconButtonColors(
            contentColor = AppLocals.getAppConfig().secondaryIcon
        )
        // Sends DismissEvent to the view model instead of closing the sheet directly; closing
        // happens only through an action on eventFlow.
        IconButton(
            modifier = Modifier
                .padding(top = 4.dp, end = 2.dp)
                .align(Alignment.End),
            colors = closeButtonColors,
            onClick = remember { { onEvent(SendMessageEvent.DismissEvent) } },
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null
                )
            }
        )

        val dialogTitle = stringResource(
            R.string.send_message_dialog_title,
            userName
        )
        Text(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
            text = dialogTitle,
            style = AppLocals.getTypography().title,
            color = AppLocals.getAppConfig().primaryText
        )

        Text(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp
                ),
            text = stringResource(id = R.string.send_message_dialog_description),
            style = AppLocals.getTypography().body,
            color = AppLocals.getAppConfig().primaryText
        )

        Row(
            modifier = Modifier
                .padding(
                    start = 4.dp,
                    top = 20.dp,
                    end = 16.dp
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Only forwards CameraClickEvent; what happens next is up to the view model.
            IconButton(
                onClick = remember { { onEvent(SendMessageEvent.CameraClickEvent) } },
                modifier = Modifier.size(48.dp),
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_camera),
                        contentDescription = null
                    )
                }
            )

            // weight(1f) gives the field whatever width remains after the three 48dp buttons. Each
            // keystroke only updates messageState and is not sent to the view model.
            // remember(messageState) is effectively stable, since that holder is the same object
            // for the composable's lifetime.
            OutlinedTextField(
                modifier = Modifier
                    .height(48.dp)
                    .weight(1f),
                value = messageState.value ?: "",
                onValueChange = remember(messageState) {
                    { text: String ->
                        messageState.value = text
                    }
                },
                colors = OutlinedTextFieldDefaults.colors(
                    unfocusedTextColor = AppLocals.getAppConfig().primaryText,
                    focusedTextColor = AppLocals.getAppConfig().primaryText,
                    unfocusedBorderColor = AppLocals.getAppConfig().outline,
                    focusedBorderColor = AppLocals.getAppConfig().outline,
                    cursorColor = AppLocals.getAppConfig().accent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedContainerColor = Color.Transparent,
                ),
                shape = RoundedCornerShape(22.dp),
                placeholder = {
                    Text(text = stringResource(id = R.string.send_message_dialog_hint))
                },
                textStyle = AppLocals.getTypography().body,
                singleLine = true,
            )

            // Forwards GiftClickEvent, independent of the draft text.
            IconButton(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(48.dp),
                onClick = remember { { onEvent(SendMessageEvent.GiftClickEvent) } },
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_gift),
                        contentDescription = null
                    )
                }
            )

            // Enabled, and drawn fully opaque rather than at 0.7 alpha, only when the draft is
            // non-empty. The check is isNullOrEmpty, so "  " counts as sendable. The click reads
            // messageState.value at tap time and sends it as MessageChangedEvent. The field is not
            // cleared here.
            IconButton(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(48.dp),
                enabled = messageState.value.isNullOrEmpty().not(),
                onClick = remember(messageState) {
                    { onEvent(SendMessageEvent.MessageChangedEvent(messageState.value)) }
                },
                content = {
                    Icon(
                        modifier = Modifier
                            .size(48.dp)
                            .alpha(if (messageState.value.isNullOrEmpty().not()) 1f else 0.7f),
                        painter = painterResource(id = R.drawable.ic_send_52),
                        tint = Color.Unspecified,
                        contentDescription = null
                    )
                }
            )
        }
    }
}
