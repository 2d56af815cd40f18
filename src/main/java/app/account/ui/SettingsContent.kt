/*
 * Supplies four ready-made composable lambdas for an account screen: a centered title, a back
 * icon, and logout and delete-account labels. Each public property wraps a private composable that
 * loads its string or drawable resource and styles text from AppTheme typography, the mineShaft
 * color and the montserratRegular font family. The label lambdas take a RowScope receiver, so they
 * fit a Row content slot. Because they are vals on an object, each lambda instance is created once
 * and then reused.
 */
package app.account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppColors
import app.theme.AppTheme
import com.vellazo.dating.chat.to.meet.R

object SettingsContent {

    val accountTitle: @Composable () -> Unit = { AccountTitle() }

    val backIcon: @Composable () -> Unit = { BackIcon() }

    val logoutLabel: @Composable RowScope.() -> Unit = { LogoutLabel() }

    val deleteAccountLabel: @Composable RowScope.() -> Unit = { DeleteAccountLabel() }

    @Composable
    private fun AccountTitle() {
        Text(
            text = stringResource(R.string.account),
            style = AppTheme.typography.w700_16,
            color = AppTheme.colors.mineShaft,
            fontFamily = AppTheme.dimensions.montserratRegular,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun BackIcon() {
        // Color.Unspecified turns tinting off, so the drawable keeps its own colors, and the null
        // contentDescription leaves the icon unannounced by accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_nav_back),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }

    @Composable
    private fun RowScope.LogoutLabel() {
        Text(
            text = stringResource(R.string.logout),
            style = AppTheme.typography.w400_14,
            color = AppTheme.colors.mineShaft,
            fontFamily = AppTheme.dimensions.montserratRegular
        )
    }

    @Composable
    private fun RowScope.DeleteAccountLabel() {
        Text(
            text = stringResource(R.string.delete_account),
            style = AppTheme.typography.w400_14,
            color = AppTheme.colors.mineShaft,
            fontFamily = AppTheme.dimensions.montserratRegular
        )
    }
}
