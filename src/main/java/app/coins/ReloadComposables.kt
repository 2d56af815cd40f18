/*
 * Supplies the reload label as a RowScope composable lambda, so it can be passed as a button's Row
 * content; it shows the localized reload string in upper case, in the theme's w800_20 style and
 * mineShaft color.
 */
package app.coins

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.vellazo.dating.chat.to.meet.R
import app.theme.AppColors
import app.theme.AppTheme

internal object ReloadComposables {
    val reload: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.reload).uppercase(),
            style = AppTheme.localTypography.current.w800_20,
            color = AppColors.LocalAppColor.current.mineShaft
        )
    }
}
