/*
 * Draws the ic_add drawable as an icon with no content description, and with an unspecified tint
 * so the drawable keeps its own colors.
 */
package app.coins

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.vellazo.dating.chat.to.meet.R

object AddIconContent {
    @Composable
    operator fun invoke() {
        Icon(
            painterResource(id = R.drawable.ic_add),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
