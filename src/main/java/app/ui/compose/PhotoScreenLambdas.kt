/*
 * Holds two composable lambdas as single shared instances for PhotoScreen's top bar: an empty
 * title and a back icon from ic_nav_back.
 */
package app.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.vellazo.dating.chat.to.meet.R

internal object PhotoScreenLambdas {
    val emptyContent: @Composable () -> Unit = {}
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_nav_back),
            contentDescription = null
        )
    }
}
