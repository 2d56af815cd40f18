/*
 * Draws a square profile tile with rounded corners: a photo fills the card, a footer at the bottom
 * shows name, age and an online dot, and two icon buttons sit at the top-right and bottom-right
 * corners. Four BoxScope lambdas are built first and then called in a fixed order inside one Box,
 * so each draws above the ones before it. The three callbacks are passed straight through to the
 * card and its buttons, and both buttons are disabled while the profile is blocked.
 */
package profile.ui

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.vellazo.dating.chat.to.meet.R
import app.theme.AppColors
import app.theme.AppTheme
import app.ui.adapter2.SwitchClickHandler
import profile.model2.ProfileUi
import java.util.Locale

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfileCard(
    profile: ProfileUi,
    modifier: Modifier = Modifier,
    useSampleAvatar: Boolean = false,
    onChatClicked: () -> Unit,
    onLikeClicked: () -> Unit,
    onItemClicked: () -> Unit
) {
    val context = LocalContext.current
    // Card, text and icon colors all come from the app color set that the surrounding theme
    // provides through this composition local.
    val localAppColor = AppColors.LocalAppColor.current

    // Because size comes before padding, the padding is taken out of the 32dp area, so the icon
    // has less room inside the button than the full 32dp.
    val addBtnChat: @Composable BoxScope.() -> Unit = {
        IconButton(
            onClick = onChatClicked,
            modifier = Modifier
                .size(32.dp)
                .padding(end = 4.dp, top = 8.dp)
                .align(Alignment.TopEnd),
            enabled = !profile.isBlocked,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = localAppColor.white
            )
        ) {
            ProfileIconLambdas.chatIcon()
        }
    }

    val addBtnFavorite: @Composable BoxScope.() -> Unit = {
        IconButton(
            onClick = onLikeClicked,
            modifier = Modifier
                .size(32.dp)
                .padding(end = 4.dp, bottom = 8.dp)
                .align(Alignment.BottomEnd),
            enabled = !profile.isBlocked,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = if (profile.isLiked) localAppColor.sunglow else localAppColor.white,
            )
        ) {
            ProfileIconLambdas.likeIcon()
        }
    }

    val footerContent: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier
                .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Missing values fall back to defaults, so a null name and a null age render as ",
                // 0", and "Ann" with 27 renders as "Ann, 27" with digits in the default locale.
                Text(
                    text = String.format(
                        Locale.getDefault(),
                        "%s, %d",
                        profile.userName ?: "",
                        profile.age ?: 0
                    ),
                    color = localAppColor.white,
                    style = AppTheme.localTypography.current.w700_12
                )
                if (profile.isOnline) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_online_8),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }

        }
    }

    val categoryContent: @Composable BoxScope.() -> Unit = {
        if (useSampleAvatar) {
            Image(
                painter = painterResource(id = R.drawable.sample_avatar),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            GlideImage(
                model = profile.imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                loading = placeholder(R.drawable.animated_image_placeholder),
                requestBuilderTransform = remember(profile) { { request -> SwitchClickHandler(profile, 2)(request) as RequestBuilder<Drawable> } }
            )
        }
    }

    // aspectRatio(1f) makes the height equal to the width, and clip comes before background and
    // clickable so the fill and the click ripple both follow the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp))
            .background(localAppColor.cardBackground, RectangleShape)
            .clickable(onClick = onItemClicked),
        contentAlignment = Alignment.TopStart
    ) {
        // The image is called first so that it draws beneath the footer text and both buttons.
        categoryContent()
        footerContent()
        addBtnChat()
        addBtnFavorite()
    }
}
