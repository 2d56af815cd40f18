/*
 * Implements the listener by ignoring every painter callback, for callers that need a
 * PainterListener but no reaction.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package app.drawable

import androidx.compose.ui.graphics.painter.Painter

public class NoOpPainterListener : PainterListener {
    override fun onPainterLoaded(painter: Painter?, result: com.bumptech.glide.integration.compose.RequestState) = Unit
}
