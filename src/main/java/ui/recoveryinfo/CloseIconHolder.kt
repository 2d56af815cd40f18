/*
 * Holds one reusable composable lambda that draws the close-dialog drawable as an Icon, left
 * untinted by Color.Unspecified and with no content description, for use as IconButton content.
 */
package ui.recoveryinfo

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.vellazo.dating.chat.to.meet.R

internal object CloseIconHolder {
    val closeIconLambda: @Composable () -> Unit = { CloseIconContent() }

    private object CloseIconContent {
        @Composable
        operator fun invoke() {
            Icon(
                painter = painterResource(R.drawable.ic_close_dialog),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
