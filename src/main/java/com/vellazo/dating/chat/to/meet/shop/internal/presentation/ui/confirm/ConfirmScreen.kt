/*
 * Draws a full-screen white page with a bottom logo, a top email image and centred title, and a
 * bottom button. The screen holds no state of its own. Its only interaction is the button, which
 * passes ConfirmEvent.Dismiss to the dispatchEvent callback supplied by the caller.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.dating.chat.to.meet.R
import app.confirm.ui.ConfirmButtonLambdaHolder
import app.theme.AppColors
import app.theme.AppTheme

@Composable
fun ConfirmScreen(
    dispatchEvent: (ConfirmEvent) -> Unit,
) {
    // Box stacks its children in declaration order, so the column and button are drawn over the
    // logo wherever they overlap.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The logo's bottom edge sits 74dp above the screen bottom, just under the button's top
        // edge at 76dp (20dp bottom padding plus 56dp height). FillHeight keeps the drawable's
        // aspect ratio while scaling it to the image height.
        Image(
            painter = painterResource(id = R.drawable.ic_confirm_logo),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 74.dp)
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.FillHeight
        )
        // Without an align modifier, the column takes the Box's default top-start position.
        // Because it fills the width, CenterHorizontally centres the image and title across the
        // screen.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(id = R.drawable.ic_email_confirm), contentDescription = null, modifier = Modifier.fillMaxWidth().padding(top = 30.dp))
            // The two padding calls add up to 10dp above the title and 20dp on each side, so long
            // titles wrap inside that margin.
            Text(
                stringResource(R.string.shop_confirm_title),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 20.dp),
                color = AppColors.LocalAppColor.current.textBlack,
                textAlign = TextAlign.Center,
                style = AppTheme.localTypography.current.w500_24
            )
        }
        // size(56.dp) comes after fillMaxWidth, so the fixed width constraint wins and only the
        // 56dp height takes effect.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp)
                .size(56.dp)
                .align(Alignment.BottomCenter),
            shape = RoundedCornerShape(8.dp),
            onClick = { dispatchEvent(ConfirmEvent.Dismiss) },
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.LocalAppColor.current.sunglow)
        ) {
            // The button's content comes from a lambda held outside this screen. It is invoked
            // with the button's RowScope as its receiver.
            ConfirmButtonLambdaHolder.confirmButtonLambda(this)
        }
    }
}
