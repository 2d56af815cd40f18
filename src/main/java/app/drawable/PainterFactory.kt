/*
 * Turns a nullable Drawable into a Compose Painter, using the native Compose painter for bitmap
 * and color drawables and DrawablePainter otherwise.
 */
package app.drawable

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

public object PainterFactory {
    public fun toPainter(
        drawable: Drawable?,
    ): Painter {
        // mutate() gives the wrapper its own drawable state, so the alpha and filters that
        // DrawablePainter sets do not reach other users of the shared state.
        return when (drawable) {
            is BitmapDrawable -> BitmapPainter(drawable.bitmap.asImageBitmap())
            is ColorDrawable -> ColorPainter(Color(drawable.color))
            null -> ColorPainter(Color.Unspecified)
            else -> DrawablePainter(drawable.mutate())
        }
    }
}
