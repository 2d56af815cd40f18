/*
 * Callback that receives a nullable painter with a Glide Compose RequestState. The opt-in is
 * needed because that type is experimental.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package app.drawable

import androidx.compose.ui.graphics.painter.Painter

public interface PainterListener {
    public fun onPainterLoaded(
        painter: Painter?,
        result: com.bumptech.glide.integration.compose.RequestState,
    )
}
