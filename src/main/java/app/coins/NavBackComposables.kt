/*
 * Holds the back-navigation icon as a reusable composable lambda for icon slots, with no content
 * description.
 */
package app.coins

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.vellazo.dating.chat.to.meet.R

internal object NavBackComposables {
    val navBack: @Composable () -> Unit = {
        Icon(
            painterResource(id = R.drawable.ic_nav_back),
            contentDescription = null,
        )
    }
}
