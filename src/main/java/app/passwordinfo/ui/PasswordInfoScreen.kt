/*
 * Renders the password notice card: an info heading with explanatory text, then the login and
 * password, each in a clickable row with a copy icon, then OK and Cancel buttons. The screen keeps
 * no state of its own and reads everything it displays from PasswordInfoStateUi. User actions
 * leave only as PasswordInfoEvent values passed to dispatchEvent.
 */
package app.passwordinfo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

import app.theme.accessors.appColors
import app.theme.accessors.appDimens
import app.theme.accessors.appTypography

import com.vellazo.dating.chat.to.meet.R

@Composable
fun PasswordInfoScreen(
    state: PasswordInfoStateUi,
    dispatchEvent: (PasswordInfoEvent) -> Unit,
) {
    // A remember with no keys captures the dispatchEvent from the first composition, so later
    // events still go to that first lambda even if the caller passes a new one. It also keeps the
    // click lambdas below stable across recompositions.
    val onEvent: (PasswordInfoEvent) -> Unit = remember { { event -> dispatchEvent(event) } }
    // Each click lambda is remembered once and maps one control to one fixed event: the login row
    // sends CopyLogin, the password row sends CopyPassword, and the two buttons send Ok and
    // Cancel.
    val emailClick = remember { { onEvent(PasswordInfoEvent.CopyLogin) } }
    val passwordClick = remember { { onEvent(PasswordInfoEvent.CopyPassword) } }
    val okClick = remember { { onEvent(PasswordInfoEvent.Ok) } }
    val cancelClick = remember { { onEvent(PasswordInfoEvent.Cancel) } }

    // The background with 8dp rounded corners comes before the padding, so the 16dp inset lies
    // inside the colored card.
    Column(
        modifier = Modifier.fillMaxWidth().background(appColors().surface, RoundedCornerShape(8.dp)).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(id = R.string.attention),
                style = appTypography().w700_20,
                fontFamily = appDimens().montserratBold,
                color = appColors().textPrimary
            )
        }
        Text(
            modifier = Modifier.padding(top = 6.dp),
            text = stringResource(id = R.string.attention_info),
            style = appTypography().w500_12,
            fontFamily = appDimens().montserratRegular,
            color = appColors().textPrimary
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.email),
            style = appTypography().w400_12,
            fontFamily = appDimens().montserratRegular,
            color = appColors().textPrimary
        )
        // Because clickable follows the top padding, the tap target is the whole row, value plus
        // icon, but not the 6dp gap above it.
        Row(
            modifier = Modifier.padding(top = 6.dp).clickable(onClick = emailClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // orEmpty turns a null login into an empty string, so the row still renders and stays
            // clickable with only the copy icon visible.
            Text(
                text = state.login.orEmpty(),
                style = appTypography().w700_16,
                fontFamily = appDimens().montserratBold,
                color = appColors().textPrimary
            )
            Image(
                modifier = Modifier.padding(start = 6.dp),
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = null
            )
        }
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.password),
            style = appTypography().w400_12,
            fontFamily = appDimens().montserratRegular,
            color = appColors().textPrimary
        )
        // This row has the same layout and null handling as the login row but dispatches
        // CopyPassword.
        Row(
            modifier = Modifier.padding(top = 6.dp).clickable(onClick = passwordClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = state.password.orEmpty(),
                style = appTypography().w700_16,
                fontFamily = appDimens().montserratBold,
                color = appColors().textPrimary
            )
            Image(
                modifier = Modifier.padding(start = 6.dp),
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = null
            )
        }
        // Both buttons have weight 1 with fill, so the row's width splits evenly. Cancel's share
        // includes its 10dp start padding, so its visible button is 10dp narrower than OK.
        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // OK is an outlined button: it uses the surface color with a 2dp border, and its
            // disabled container color matches the enabled one.
            Button(
                modifier = Modifier.weight(1f, true).height(45.dp),
                onClick = okClick,
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(2.dp, appColors().border),
                colors = ButtonDefaults.buttonColors(
                    containerColor = appColors().surface,
                    disabledContainerColor = appColors().surface
                ),
                content = PasswordInfoButtons.okButtonContent
            )
            // Cancel uses the filled secondary button colors and has no border.
            Button(
                modifier = Modifier.padding(start = 10.dp).weight(1f, true).height(45.dp),
                onClick = cancelClick,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = appColors().secondaryButton,
                    disabledContainerColor = appColors().secondaryButtonDisabled
                ),
                content = PasswordInfoButtons.cancelButtonContent
            )
        }
    }
}
