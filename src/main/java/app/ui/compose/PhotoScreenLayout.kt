/*
 * Draws a full-screen photo viewer: a top bar whose navigation button calls onBackClick, and below
 * it a rounded ZoomableBox holding an image that Glide loads from url. Both parameters default to
 * null; with no callback the back button still shows but a tap does nothing, and a null url is
 * passed to Glide as the model unchanged.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.coins.ZoomableBox
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.vellazo.dating.chat.to.meet.R

/**
 * Glide's Compose API and material3's TopAppBar are experimental and need this opt-in.
 */
@OptIn(ExperimentalGlideComposeApi::class, ExperimentalMaterial3Api::class)
@Composable
fun PhotoScreen(
    url: String? = null,
    onBackClick: (() -> Unit)? = null,
) {
    // One colour value feeds the column, the top bar container and the image box, so changing it
    // here changes all three together.
    val containerColor = Color.Unspecified
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(containerColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title slot gets the shared empty lambda, so the bar shows only the navigation
        // button; onBackClick?.invoke makes a tap inert when no callback was given.
        TopAppBar(
            title = PhotoScreenLambdas.emptyContent,
            navigationIcon = {
                IconButton(onClick = { onBackClick?.invoke() }) {
                PhotoScreenLambdas.backIcon()
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = containerColor
            )
        )

        // Modifier order matters: both paddings come before clip, so the 24dp rounding is cut
        // inside the 16dp side and bottom margins and the background fills only the clipped shape.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(containerColor)
        ) {
            ZoomableBox(modifier = Modifier.fillMaxSize()) {
                // Crop scales the photo to cover the whole box and trims the overflow; the
                // animated placeholder shows while the load is in progress.
                GlideImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    loading = placeholder(R.drawable.animated_image_placeholder),
                )
            }
        }
    }
}
