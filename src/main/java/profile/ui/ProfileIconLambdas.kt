/*
 * Holds two shared composable icons for the profile card buttons: a 28dp chat icon and a 24dp like
 * icon. Neither sets a tint or content description, so their color comes from the enclosing
 * IconButton's content color.
 */
package profile.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.vellazo.dating.chat.to.meet.R

object ProfileIconLambdas {

    val chatIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_chat_32),
            contentDescription = null,
            modifier = Modifier.size(28.dp)
        )
    }

    val likeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_like_20_shadow),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
