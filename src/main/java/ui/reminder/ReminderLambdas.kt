/*
 * Keeps the confirm button's label as one composable lambda in an object, so the button receives
 * the same instance on every recomposition.
 */
package ui.reminder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppColors
import app.theme.AppTheme
import com.vellazo.dating.chat.to.meet.R

internal object ReminderLambdas {
    /**
     * The explicit fontFamily overrides the one in the style, and the colors, dimensions and
     * typography are read from the theme locals each time the label is drawn.
     */
    val buttonLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.turn_on_reminders).uppercase(),
            color = AppColors.LocalAppColor.current.textBlack,
            fontFamily = AppTheme.localDimens.current.montserratExtraBold,
            textAlign = TextAlign.Center,
            style = AppTheme.localTypography.current.w800_20
        )
    }
}
