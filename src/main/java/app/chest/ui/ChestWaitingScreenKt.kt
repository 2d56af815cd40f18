/*
 * Draws the full-screen chest waiting view: a coin top bar, a close button, a title card, and a
 * card with a clock image and a countdown text. Apart from the remembered formatter, the screen
 * keeps no state of its own. The caller passes in the coin count and the remaining time, and calls
 * it again to update the timer. Every user action is wrapped in a ChestUiEvent and handed to
 * onEvent, so closing and opening the shop are left to the caller.
 */
package app.chest.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.dating.chat.to.meet.R
import app.coins.CoinsTopBar
import app.theme.AppColors
import app.theme.AppTheme
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * timeMillis is treated as a duration rather than a clock time, because it is formatted in UTC
 * from the epoch. For example, 3_725_000 ms shows as 1:01:05. H is the hour of the day, so the
 * hours part always stays within 0 to 23.
 */
@Composable
fun chestWaitingScreen(
    becomeActiveAt: Int,
    coins: Int,
    timeMillis: Long,
    onEvent: (ChestUiEvent) -> Unit
) {
    // Remembered so one formatter is reused across recompositions. Locale.US keeps the digits
    // ASCII on any device locale. "H" in UTC gives elapsed hours from 0 with no AM/PM marker.
    val format = remember { mutableStateOf(SimpleDateFormat("H:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }) }

    val appColor = AppColors.LocalAppColor.current
    // Fills the screen with a white base beneath the cropped background image. Children stack from
    // the top and sit at the start edge unless they align themselves.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(appColor.white)
            .paint(
                painter = painterResource(R.drawable.ic_chest_waiting_bg),
                contentScale = ContentScale.Crop
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar's close action and the icon button below both send the same ChestCloseEvent.
        // The shop action is sent with CHEST_WAITING as its source value.
        CoinsTopBar(
            becomeActiveAt,
            coins,
            onCloseClick = { onEvent(ChestUiEvent.ChestCloseEvent) },
            onAddCoinsClick = {
                onEvent(ChestUiEvent.OnShopClick(EventShopClicked.CHEST_WAITING))
            }
        )

        // align(Alignment.End) overrides the Column's start alignment, which moves the close icon
        // to the end edge.
        IconButton(
            modifier = Modifier
                .padding(end = 4.dp)
                .align(Alignment.End),
            onClick = {
                onEvent(ChestUiEvent.ChestCloseEvent)
            },
            content = CloseButtonLambdas.closeIconLambda
        )
        // Takes up all the height left over in the full-size Column, which pushes the two cards
        // down to the bottom of the screen.
        Spacer(Modifier.weight(1f, true))
        // The modifier order sets the layout. The first padding is an outer margin, the background
        // and border are drawn on the area inside it, and the last padding insets the two texts by
        // 10 dp.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            appColor.gradientStart,
                            appColor.gradientEnd,
                        )
                    ),
                    RoundedCornerShape(8.dp)
                )
                .border(
                    2.dp,
                    appColor.cardBorder,
                    RoundedCornerShape(8.dp)
                )
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.chest_waiting).uppercase(),
                style = AppTheme.localTypography.current.title,
                color = appColor.textBlack,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.check_out_chest_bonus_after),
                style = AppTheme.localTypography.current.body,
                color = appColor.textBlack,
                textAlign = TextAlign.Center
            )
        }
        // The timer background image is painted over the gradient with ContentScale.None, so it
        // keeps its own size. The border is drawn on top of both layers. The 30 dp bottom margin
        // keeps the card away from the screen edge.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 30.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            appColor.gradientStart,
                            appColor.gradientEnd,
                        )
                    ),
                    RoundedCornerShape(8.dp)
                )
                .paint(
                    painter = painterResource(R.drawable.ic_chest_timer_bg),
                    contentScale = ContentScale.None
                )
                .border(
                    2.dp,
                    appColor.cardBorder,
                    RoundedCornerShape(8.dp)
                )
                .padding(vertical = 46.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier.size(194.dp),
                painter = painterResource(R.drawable.ic_chest_clock),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
            )
            // The pill shape comes from the padding order: 20 dp of space above it, then the
            // rounded timer background, then 16 by 10 dp of inner space around the digits.
            Text(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .background(
                        color = appColor.timerBackground,
                        RoundedCornerShape(36.dp)
                    )
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
                text = format.value.format(Date(timeMillis)),
                style = AppTheme.localTypography.current.timer,
                color = appColor.white
            )
        }
    }
}
