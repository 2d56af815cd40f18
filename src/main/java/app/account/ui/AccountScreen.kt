/*
 * Draws the account screen as a full-size white column. From top to bottom it shows a top bar with
 * a back icon, the user's email, a flexible gap, a logout button, a thin divider and a
 * delete-account button. Each click is wrapped as an AccountEvent and passed to dispatchEvent. The
 * email and both buttons' enabled flags are read from AccountStateUi on every recomposition.
 */
package app.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AccountScreen(state: AccountStateUi, dispatchEvent: (AccountEvent) -> Unit) {
    // remember has no keys, so this lambda is built once on first composition and keeps calling
    // the dispatchEvent seen at that time.
    val onEvent: (AccountEvent) -> Unit = remember { { event: AccountEvent -> dispatchEvent(event) } }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.color.white),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The transparent container lets the column's white background show through. The back icon
        // sends NavigateBackEvent.
        TopAppBar(
            title = { SettingsContent.accountTitle() },
            navigationIcon = {
                IconButton(onClick = remember { { onEvent(AccountEvent.NavigateBackEvent) } }) {
                    SettingsContent.backIcon()
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent
            )
        )
        // A null email is shown as empty text rather than hiding the Text.
        Text(
            text = state.email.orEmpty(),
            modifier = Modifier
                .padding(top = 36.dp, start = 16.dp, end = 16.dp),
            color = AppTheme.color.mineShaft,
            fontFamily = AppTheme.fonts.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.w700_16
        )
        // A weight of 1 takes all leftover height, which pushes the buttons and divider to the
        // bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        // The disabled container colour is also white, so turning the button off via
        // isLogoutButtonEnabled leaves its background unchanged.
        Button(
            onClick = remember { { onEvent(AccountEvent.LogoutEvent) } },
            modifier = Modifier
                .height(64.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                disabledContainerColor = Color.White
            ),
            enabled = state.isLogoutButtonEnabled
        ) {
            // The label is drawn by SettingsContent inside this button's RowScope.
            SettingsContent.logoutLabel(this)
        }
        // This is a 1 dp divider line, inset 16 dp on each side, between the two buttons.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(AppTheme.color.altoEx)
        )
        // This button is styled like logout, with an extra 8 dp of padding below it. It is gated
        // by isDeleteAccountButtonEnabled.
        Button(
            onClick = remember { { onEvent(AccountEvent.DeleteAccountEvent) } },
            modifier = Modifier
                .padding(bottom = 8.dp)
                .height(64.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                disabledContainerColor = Color.White
            ),
            enabled = state.isDeleteAccountButtonEnabled
        ) {
            SettingsContent.deleteAccountLabel(this)
        }
    }
}
