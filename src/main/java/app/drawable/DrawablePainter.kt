/*
 * Wraps an Android Drawable as a Compose Painter. Alpha, color filter and layout direction are
 * passed on to the drawable, and drawing happens on the native canvas, sized to the draw area. The
 * intrinsic size is fixed when the painter is built, and the bounds are reset on every draw.
 */
package app.drawable

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(
    val drawable: Drawable,
) : Painter() {

    /**
     * Runs once, at construction. Setting bounds here gives the drawable a valid rectangle before
     * its first draw. A negative width or height, such as -1, gives Size.Unspecified, so layout
     * falls back to the constraints.
     */
    override val intrinsicSize: Size = drawable.run {
        if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
            Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps Compose's 0..1 alpha to the drawable's 0..255 range: 0.5 gives 127.5, which rounds
        // to 128. coerceIn clamps any value outside 0..1.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        val isRtl = when (layoutDirection) {
            LayoutDirection.Ltr -> false
            LayoutDirection.Rtl -> true
        }

        drawable.setLayoutDirection(
            if (isRtl) {
                android.util.LayoutDirection.RTL
            } else {
                android.util.LayoutDirection.LTR
            },
        )
        return true
    }

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas: Canvas ->
            drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())

            try {
                // save and restore sit in try/finally so canvas changes made by the drawable do
                // not leak into later drawing, even if draw throws.
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }
}
