/*
 * Draws a full-screen white prompt with a counted title, a tappable row styled as a switch, an
 * image and a confirm button. Taps on the row send Dismiss and taps on the button send Confirm,
 * both through one remembered callback.
 */
package ui.reminder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme
import com.vellazo.dating.chat.to.meet.R

/**
 * count is the format argument of the title string, and dispatchEvent receives every action the
 * card sends.
 */
@Composable
internal fun ReminderCard(count: Int, dispatchEvent: (ReminderAction) -> Unit) {
    // Remembered once; later dispatchEvent instances are not picked up
    val onEvent: (ReminderAction) -> Unit = remember { { event -> dispatchEvent(event) } }
    // Colors and typography come from composition locals, so an enclosing theme must supply them.
    val colors = AppColors.LocalAppColor.current
    val typography = AppTheme.localTypography.current
    // One shape is used by clip, background and border so the ripple, fill and outline share the
    // same corners.
    val cardShape = RoundedCornerShape(12.dp)

    // The title and image each take weight 1f and split the height left after the fixed row and
    // button. For an 800dp column that is 800 - 80 - 84 = 636dp, or 318dp each.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // wrapContentHeight centres the text vertically within its weighted slot.
        Text(
            text = stringResource(R.string.reminder_title, count),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .weight(1f),
            color = colors.textBlack,
            style = typography.w500_24,
            textAlign = TextAlign.Center,
        )

        // clip comes before clickable so the ripple stays inside the rounded corners, and a tap
        // here sends Dismiss.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .clip(cardShape)
                .clickable(onClick = remember { { onEvent(ReminderAction.Dismiss) } })
                .background(colors.varden, cardShape)
                .border(1.dp, colors.sunglow, cardShape)
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight 1f gives the label all the width beside the 70dp switch, and maxLines keeps
            // it on one line.
            Text(
                text = stringResource(R.string.allow_notifications),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                color = colors.textBlack,
                maxLines = 1,
                style = typography.w500_20
            )

            // The 300dp corner radius exceeds half the 40dp height, so the track gets fully round
            // ends.
            Box(
                modifier = Modifier
                    .width(70.dp)
                    .height(40.dp)
                    .background(colors.atlantis, RoundedCornerShape(300.dp))
                    .padding(horizontal = 5.dp)
            ) {
                // This 30dp circle has no state and always sits at the right end. The 40dp track
                // leaves 5dp above and below it, matching the 5dp side padding.
                Spacer(
                    modifier = Modifier
                        .size(30.dp)
                        .background(colors.white, CircleShape)
                        .align(Alignment.CenterEnd)
                )
            }
        }

        // The image has a null content description, so accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.ic_reminder_image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .weight(1f)
        )

        // Padding comes before height, so the button is 64dp tall plus a 20dp margin, 84dp in all.
        Button(
            onClick = remember { { onEvent(ReminderAction.Confirm) } },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp)
                .height(64.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colors.sunglow),
            content = ReminderLambdas.buttonLabel
        )
    }
}
