/*
 * Holds the close icon lambda that the chest waiting screen passes to its close button.
 * Color.Unspecified leaves the drawable's own colours untinted.
 */
package app.chest.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.vellazo.dating.chat.to.meet.R

internal object CloseButtonLambdas {
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
