/*
 * Supplies the row-scoped composable lambdas that the password notice screen passes as button
 * content. Each renders one localized label with the same typography and font family; OK and
 * Cancel differ only in their string and color.
 */
package app.passwordinfo.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.theme.AppColors
import app.theme.AppTheme

import com.vellazo.dating.chat.to.meet.R

object PasswordInfoButtons {

    /**
     * The password notice screen passes this as the content of its OK button.
     */
    val okButtonContent: @Composable
        RowScope.() -> Unit = OkButtonContent.instance

    val cancelButtonContent: @Composable
        RowScope.() -> Unit = CancelButtonContent.instance

    /**
     * Keeping each lambda in its own object gives one shared instance, so Button receives the same
     * lambda reference on every recomposition.
     */
    private object OkButtonContent{
        val instance: @Composable
        RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.ok),
                style = AppTheme.localTypography.current.w700_12,
                fontFamily = AppTheme.localDimens.current.montserratRegular,
                color = AppColors.LocalAppColor.current.dustyGray,
            )
        }
    }

    private object CancelButtonContent{
        val instance: @Composable
        RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.cancel),
                style = AppTheme.localTypography.current.w700_12,
                fontFamily = AppTheme.localDimens.current.montserratRegular,
                color = AppColors.LocalAppColor.current.textBlack,
            )
        }
    }
}
