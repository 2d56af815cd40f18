/*
 * Renders a tappable blue banner that shows one of two messages. When showFreeCoins is true, it
 * shows a free-coins offer with a money icon. Otherwise it asks the user to confirm the given
 * email. A tap anywhere on the card calls onClick. Colors and text styles come from the AppColors
 * and AppTheme composition locals.
 */
package app.coins

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme
import com.vellazo.dating.chat.to.meet.R

@Composable
fun EmailConfirmCard(
    email: String,
    showFreeCoins: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters: shadow comes first (8.dp / 2 gives 4dp), then the rounded
    // background, then clip so the click ripple follows the corners, and padding after clickable
    // so the padded edge stays tappable.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .shadow(8.dp / 2)
            .background(
                color = AppColors.LocalAppColor.current.azureRadiance,
                shape = shape
            )
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp)
    ) {
        // Without the flag no leading icon is added, so the text starts at the card's padded edge.
        if (showFreeCoins)
            Image(
                painterResource(id = R.drawable.ic_money),
                contentDescription = "",
                modifier = Modifier.size(37.dp),
                contentScale = ContentScale.Fit
            )
        val title = if (showFreeCoins) stringResource(id = R.string.get_free_coins)
        else stringResource(id = R.string.confirm_your_email)
        // The email is passed as a format argument only in the confirm-email subtitle.
        val subtitle = if (showFreeCoins) stringResource(id = R.string.get_free_coins_info)
        else stringResource(id = R.string.confirm_your_email_click, email)
        // weight(1f) gives the text all the width left after the icons, which keeps the arrow at
        // the right end.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = 10.dp, end = 6.dp)
                .weight(1f)
                .wrapContentHeight()
        ) {
            // The title is capped at one line and the subtitle at two, so the text stays within
            // the fixed 64dp height.
            Text(
                text = title,
                color = AppColors.LocalAppColor.current.white,
                maxLines = 1,
                style = AppTheme.localTypography.current.w700_16
            )
            Text(
                text = subtitle,
                color = AppColors.LocalAppColor.current.white,
                maxLines = 2,
                style = AppTheme.localTypography.current.w500_12,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
        // The trailing arrow is tinted white to match the text, whatever color the drawable has.
        Image(
            painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "",
            colorFilter = ColorFilter.tint(AppColors.LocalAppColor.current.white)
        )
    }
}
