/*
 * Draws the reward error dialog body as a white rounded card with a top image, a close button in
 * its corner, a title, a description and a full-width retry button. The screen holds no state of
 * its own. Both buttons only report a RewardErrorDialogEvent through dispatchEvent, and the caller
 * decides what dismiss and retry do.
 */
package app.reward.di

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme
import com.vellazo.dating.chat.to.meet.R

@Composable
fun RewardErrorContent(dispatchEvent: (RewardErrorDialogEvent) -> Unit) {
    // remember has no keys, so this lambda is built on first composition and keeps calling the
    // dispatchEvent captured at that point.
    val onEvent: (RewardErrorDialogEvent) -> Unit =
        remember { { event: RewardErrorDialogEvent -> dispatchEvent(event) } }
    // The background comes before the padding, so the white card also covers the 20 dp gap below
    // the retry button.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = AppColors.current.white,
                    shape = RoundedCornerShape(8.dp),
                ).padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Box lets the image and the close button overlap: the image sits at the top centre
        // and the button at the top end corner.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The image is decorative, so it has no description; its 20 dp top padding moves it
            // down from the card's top edge.
            Image(
                modifier =
                    Modifier
                        .padding(top = 20.dp)
                        .align(Alignment.TopCenter),
                painter = painterResource(id = R.drawable.ic_reward_error_top),
                contentDescription = null,
            )
            // The click lambda is remembered, so it is not rebuilt on recomposition, and it always
            // sends DismissEvent.
            IconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = remember {
                    {
                        onEvent(RewardErrorDialogEvent.DismissEvent)
                    }
                },
                content = RewardDialogComposables.closeIconLambda,
            )
        }
        // The title and the description share 16 dp side padding and centred text; the title uses
        // the extra-bold font and the description the regular one.
        Text(
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                ),
            text = stringResource(id = R.string.cant_get_reward),
            color = AppColors.current.textBlack,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.w700_18,
            fontFamily = AppTheme.dimens.montserratExtraBold,
        )
        Text(
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 10.dp,
                    end = 16.dp,
                ),
            text = stringResource(id = R.string.reward_error_description),
            color = AppColors.current.textBlack,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h1,
            fontFamily = AppTheme.dimens.montserratRegular,
        )
        // Full width minus 16 dp on each side, 64 dp tall, with 8 dp corners that match the card.
        // No enabled flag is passed, so the button is enabled and the disabled colour applies only
        // when enabled is false.
        Button(
            modifier =
                Modifier
                    .padding(
                        start = 16.dp,
                        top = 10.dp,
                        end = 16.dp,
                    ).fillMaxWidth()
                    .height(64.dp),
            shape = RoundedCornerShape(8.dp),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = AppColors.current.sunglow,
                    disabledContainerColor = AppColors.current.sunglowAlpha30,
                ),
            onClick = remember {
                {
                    // Reports RetryEvent; the retry itself is left to whoever supplied
                    // dispatchEvent.
                    onEvent(RewardErrorDialogEvent.RetryEvent)
                }
            },
            content = RewardDialogComposables.retryButtonLambda,
        )
    }
}
