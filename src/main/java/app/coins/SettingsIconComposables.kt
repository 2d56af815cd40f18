/*
 * Holds the settings icon as a composable lambda used as AvatarBar's button content; the
 * Color.Unspecified tint keeps the drawable's own colors.
 */
package app.coins

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.vellazo.dating.chat.to.meet.R

internal object SettingsIconComposables {
    val settingsIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_settings),
            contentDescription = "",
            tint = Color.Unspecified
        )
    }
}
