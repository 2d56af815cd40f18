/*
 * Renders a full-screen agreement form: a header image, a title and explanation, then two rows
 * that each pair a check toggle with linked text, and a bottom button. Both toggles keep their own
 * remembered local state, start checked, and enable the button only while both stay checked. Taps
 * on the terms or privacy links and on the button are not handled here. They become
 * AgreementUIEvent values passed through one remembered callback to dispatchEvent, so the caller
 * decides what opening a url or accepting means. Nothing in the screen reads state back from the
 * caller.
 */
package com.vellazo.dating.chat.to.meet.agreement.ui.agreement

import app.agreement.di.ComposableLambdas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.dating.chat.to.meet.R
import app.theme.AppTheme
import app.util.linkText

/**
 * Checkbox state lives in plain remember, so it lasts only while this composable stays in the
 * composition and is not saved across activity recreation.
 */
@Composable
fun AgreementScreen(
    dispatchEvent: (AgreementUIEvent) -> Unit
) {
    // Callbacks below keep using the dispatcher from the first composition
    val sendEvent = remember<(AgreementUIEvent) -> Unit> { { dispatchEvent(it) } }

    // Context is read here because the link texts are built inside remember, whose calculation
    // block cannot call the composable stringResource.
    val context = LocalContext.current
    // The accent captured by the remembered link texts below stays the value seen at first
    // composition, even if AppTheme later supplies another.
    val appConfig = AppTheme.colors
    val typography = AppTheme.typography

    // The terms link text is built once per composition. Its link clicks are forwarded as OpenUrl
    // with the url linkText passes to onClick.
    val termsText = remember {
        // The builder starts from the plain sentence, and linkText then receives that same
        // sentence as source and the styled resource string as its link text.
        val placeholder = context.getString(R.string.agree_terms)
        val textWithStyles = context.getString(R.string.agree_terms_styled)
        return@remember mutableStateOf(
            AnnotatedString.Builder(placeholder).apply {
                linkText(
                    source = placeholder,
                    linkText = textWithStyles,
                    url = "https://app.example/#terms",
                    color = appConfig.accent,
                    onClick = {
                        sendEvent(AgreementUIEvent.OpenUrl(it))
                    }
                )
            }.toAnnotatedString()
        )
    }

    // Built the same way as the terms text, with only the resource strings and url changed; its
    // link clicks are also forwarded as OpenUrl.
    val privacyPolicyText = remember {
        val placeholder = context.getString(R.string.agree_privacy_policy)
        val textWithStyles = context.getString(R.string.agree_privacy_policy_styled)
        return@remember mutableStateOf(
            AnnotatedString.Builder(placeholder).apply {
                linkText(
                    source = placeholder,
                    linkText = textWithStyles,
                    url = "https://app.example/#privacy",
                    color = appConfig.accent,
                    onClick = {
                        sendEvent(AgreementUIEvent.OpenUrl(it))
                    }
                )
            }.toAnnotatedString()
        )
    }

    // Starts checked, so the accept button is enabled on first display until the user unchecks a
    // box.
    val termsAccepted = remember { mutableStateOf(true) }

    // Kept apart from termsAccepted; the button needs both to be true.
    val privacyPolicyAccepted = remember { mutableStateOf(true) }

    // Fills the screen so the weighted Spacer can push the button to the bottom edge, 20dp above
    // it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(appConfig.background)
            .padding(bottom = 20.dp)
    ) {
        // Decorative header scaled to full width, with no accessibility description.
        Image(
            painter = painterResource(R.drawable.ic_agreement),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Text(
            stringResource(R.string.check_agreement),
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .fillMaxWidth(),
            color = appConfig.textPrimary,
            style = typography.title,
            textAlign = TextAlign.Start
        )
        Text(
            stringResource(R.string.check_agreement_info),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = appConfig.textPrimary,
            style = typography.body,
        )

        // Terms row: a 24dp toggle beside the linked terms text, centred vertically.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Writing the new checked value into termsAccepted recomposes both the icon and the
            // button's enabled flag.
            IconToggleButton(
                checked = termsAccepted.value,
                onCheckedChange = { termsAccepted.value = it },
                modifier = Modifier.size(24.dp)
            ) {
                // The icon switches between checked and unchecked drawables in place of a standard
                // checkbox.
                Image(
                    painter = painterResource(
                        id = if (termsAccepted.value) R.drawable.ic_check_circle_checked
                        else R.drawable.ic_check_circle,
                    ),
                    contentDescription = null,
                )
            }
            // Only links inside this text react, by dispatching OpenUrl; the text has no click
            // handler, so tapping it does not toggle the box.
            Text(
                text = termsText.value,
                modifier = Modifier.padding(start = 16.dp),
                color = appConfig.textPrimary,
                style = typography.label,
            )
        }
        // Privacy row mirrors the terms row, with its own state and text.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconToggleButton(
                checked = privacyPolicyAccepted.value,
                onCheckedChange = { privacyPolicyAccepted.value = it },
                modifier = Modifier.size(24.dp)
            ) {
                Image(
                    painter = painterResource(
                        id = if (privacyPolicyAccepted.value) R.drawable.ic_check_circle_checked
                        else R.drawable.ic_check_circle,
                    ),
                    contentDescription = null,
                )
            }
            Text(
                text = privacyPolicyText.value,
                modifier = Modifier.padding(start = 16.dp),
                color = appConfig.textPrimary,
                style = typography.label,
            )
        }
        // A weight with fill set to true takes whatever height remains, which keeps the button at
        // the bottom.
        Spacer(Modifier.weight(1f, true))
        // Only AcceptClick is sent and the flags are not passed, because the button can be pressed
        // only when both are true.
        Button(
            onClick = {
                sendEvent(AgreementUIEvent.AcceptClick)
            },
            enabled = termsAccepted.value && privacyPolicyAccepted.value,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = appConfig.accent,
                contentColor = appConfig.onAccent
            ),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(64.dp),
            content = ComposableLambdas.OkButtonLabel
        )
    }
}
