/*
 * Holds two composable slot lambdas for the chest dialog: a close icon shown in its drawable's own
 * colours, and a text label for a button row.
 */
package app.chest.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.vellazo.dating.chat.to.meet.R
import app.theme.AppColors
import app.theme.AppTheme

internal object ChestDialogLambdas {
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
    /**
     * Typed with a RowScope receiver so it fits the content slot of a Material button. The text
     * style and colour are read from the theme's composition locals.
     */
    val getButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.get_x2),
            style = AppTheme.localTypography.current.w700_20,
            color = AppColors.LocalAppColor.current.textBlack
        )
    }
}
