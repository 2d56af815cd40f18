/*
 * Draws a 55dp-tall top bar as one row: a circular avatar loaded by Glide, then the level and coin
 * balance filling the remaining width, then an optional trailing icon button. The composable holds
 * no state of its own, and every click is handed to one of the caller's callbacks.
 */
package app.coins

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.vellazo.dating.chat.to.meet.R

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun AvatarBar(
    coins: Int,
    level: Int,
    avatarUrl: String?,
    onAddCoinsClick: () -> Unit,
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier,
    showAction: Boolean = false,
    onCloseClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(55.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The loading and failure states both use the same placeholder drawable, so the avatar
        // slot still shows a round image while a load is pending or after it fails; clip and
        // circleCrop both keep the image circular.
        GlideImage(
            model = avatarUrl,
            contentDescription = "",
            modifier = Modifier
                .padding(start = 16.dp)
                .size(size = dimensionResource(R.dimen.avatar_toolbar_size))
                .clip(CircleShape)
                .clickable(onClick = onAvatarClick),
            contentScale = ContentScale.Crop,
            loading = placeholder(R.drawable.ic_avatar_placeholder),
            failure = placeholder(R.drawable.ic_avatar_placeholder),
            requestBuilderTransform = { it.circleCrop() }
        )
        // A weight of 1 with fill makes the balance stretch over whatever width the avatar and the
        // optional button leave free.
        CoinsBalance(
            level,
            coins,
            onAddCoinsClick,
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(weight = 1f, fill = true)
        )
        // showAction is false by default, so the trailing button appears only when the caller asks
        // for it.
        if (showAction) {
            // The click goes to onCloseClick, and when that callback is null a click on the button
            // does nothing.
            IconButton(
                onClick = {
                    onCloseClick?.invoke()
                },
                content = SettingsIconComposables.settingsIcon
            )
        }
    }
}
