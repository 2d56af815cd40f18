/*
 * Holds reusable composable lambdas for the send-message UI: close, gift and camera icons and a
 * title text. Each one loads its drawable or string from the app resources.
 */
package app.sendmessage.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.LocalAppColor
import com.vellazo.dating.chat.to.meet.R

object SendMessageComposables {

    /**
     * No tint is given, so Icon's default applies and the close icon takes the current content
     * color; the null contentDescription marks it as decorative for accessibility services.
     */
    val closeIconContent: @Composable () -> Unit = {
        Icon(
            modifier = Modifier,
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
        )
    }

    /**
     * Color.Unspecified turns tinting off, so the gift drawable keeps its own colors.
     */
    val giftIconContent: @Composable () -> Unit = {
        Icon(
            modifier = Modifier,
            painter = painterResource(R.drawable.ic_gift_36),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }

    /**
     * A fixed size of 24dp, unlike the other icons, which keep Icon's default sizing; it is also
     * left untinted.
     */
    val cameraIconContent: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(R.drawable.ic_camera_32),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }

    /**
     * Color and text style come from theme composition locals, so the title follows whatever
     * LocalAppColor and typography the surrounding theme provides.
     */
    val titleTextContent: @Composable () -> Unit = {
        Text(
            modifier = Modifier,
            text = stringResource(R.string.message),
            color = LocalAppColor.current.doveGray,
            style = AppTheme.localTypography.current.w500_14,
        )
    }
}
