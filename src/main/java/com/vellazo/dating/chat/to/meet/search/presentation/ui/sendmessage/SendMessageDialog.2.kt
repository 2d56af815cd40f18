package com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage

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
import androidx.compose.runtime.Composable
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
import com.vellazo.dating.chat.to.meet.R
import app.sendmessage.ui.SendMessageState
import ui.theme.locals.AppLocals

@Composable
fun SendMessageDialog(
    state: SendMessageState,
    dispatchEvent: (SendMessageEvent) -> Unit
) {

    // Remembered with no key, so this keeps the first dispatchEvent passed in and ignores any new
    // lambda on recomposition. Its stable identity lets the click handlers below be remembered
    // once.
    val onEvent: (SendMessageEvent) -> Unit = remember { { event -> dispatchEvent(event) } }

    // Starts as null until the first edit. It is saveable, so typed text survives configuration
    // changes. Null and "" both leave the send button disabled.
    val messageState: MutableState<String?> = rememberSaveable { mutableStateOf(null) }

    // A missing name still formats the title, with an empty string in its place.
    val userName = state.userName ?: ""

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

            // The weight gives the field whatever row width remains after the three fixed 48dp
            // buttons and their padding.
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

            // Only an empty or null message disables sending. Whitespace-only text still counts as
            // non-empty and can be sent.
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
