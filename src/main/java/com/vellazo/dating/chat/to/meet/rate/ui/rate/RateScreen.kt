/*
 * Lays out the rating screen as one full-size column: a close button, a title row with the logo,
 * decorative images, a thank-you text, a horizontal star row and a closing caption. It keeps no
 * state of its own. It renders the RateStateUi it is given and reports user actions as RateEvent
 * values through dispatchEvent. The close button sends OnCloseClicked, and the star row is built
 * from the current state and the same event callback.
 */
package com.vellazo.dating.chat.to.meet.rate.ui.rate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.rate.di.RateComposables
import app.rate.di.RateListLazyRowBuilder
import app.rate.di.RateStateUi
import ui.theme.locals.AppLocals
import com.vellazo.dating.chat.to.meet.R

/**
 * Callers pass a fresh state on each change, and only a changed state rebuilds the star row's
 * content.
 */
@Composable
fun RateScreen(
    state: RateStateUi,
    dispatchEvent: (RateEvent) -> Unit
) {
    // The remember call has no key, so this wrapper and the dispatchEvent it calls stay those of
    // the first composition, giving children a callback with a stable identity.
    val onEvent: (RateEvent) -> Unit = remember { { event -> dispatchEvent(event) } }
    // Also remembered once, and it sends OnCloseClicked through onEvent, so it reaches the same
    // dispatchEvent.
    val closeApp: () -> Unit = remember { { onEvent(RateEvent.OnCloseClicked) } }

    // The bottom padding comes after the background, so the background also covers the 30 dp
    // padding area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = AppLocals.appConfig.background,
                shape = RectangleShape
            )
            .padding(bottom = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // align(Alignment.End) moves only the close button to the end edge while every other child
        // stays centered.
        IconButton(
            onClick = closeApp,
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 16.dp, end = 4.dp),
            content = RateComposables.closeIcon
        )

        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.please_rate),
                color = AppLocals.appConfig.textPrimary,
                fontFamily = AppLocals.dimens.primaryFont,
                style = AppLocals.typography.title
            )
            Image(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp)
                    .size(34.dp)
            )
        }
        // A null contentDescription makes accessibility services treat this image, like the other
        // images here, as decorative.
        Image(
            painter = painterResource(R.drawable.ic_stars),
            contentDescription = null,
            modifier = Modifier.padding(top = 14.dp)
        )

        // weight(1f) gives this image all vertical space left after the other children. It grows
        // or shrinks with screen height while the star row and caption keep their room.
        Image(
            painter = painterResource(R.drawable.ic_rate),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 16.dp, horizontal = 16.dp)
                .fillMaxWidth()
                .weight(1f)
        )

        // maxLines = 2 cuts longer text to two lines.
        Text(
            text = stringResource(R.string.thank_you_for_being_us),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppLocals.appConfig.textPrimary,
            fontFamily = AppLocals.dimens.primaryFont,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = AppLocals.typography.title
        )

        // The row content is remembered per state. A new rating rebuilds it, while an equal state
        // reuses the existing content lambda.
        LazyRow(
            modifier = Modifier.padding(top = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            content = remember(state) { RateListLazyRowBuilder(state, onEvent) }
        )

        // Uses the secondary font and caption style, unlike the title-styled texts above.
        Text(
            text = stringResource(R.string.your_opinion_gratitude),
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
            color = AppLocals.appConfig.textPrimary,
            fontFamily = AppLocals.dimens.secondaryFont,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = AppLocals.typography.caption
        )
    }
}
