/*
 * Holds one composable RowScope lambda that shows the confirm string in uppercase.
 */
package app.confirm.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import app.theme.AppTheme
import com.vellazo.dating.chat.to.meet.R

internal object ConfirmButtonLambdaHolder {
    /**
     * Color, font family and text style are read from the current app theme locals each time the
     * lambda composes.
     */
    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.confirm).uppercase(), color = AppColors.localAppColor.current.textBlack,
            fontFamily = AppTheme.localDimens.current.montserratExtraBold, style = AppTheme.localTypography.current.w800_20)
    }
}
