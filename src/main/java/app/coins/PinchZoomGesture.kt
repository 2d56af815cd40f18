/*
 * Handles one step of a transform gesture by updating shared scale and offset states; of the
 * centroid, pan, zoom change and rotation it receives, only pan and zoom change are used. The
 * scale is multiplied and then kept within minScale and maxScale, and the offsets are clamped so
 * the zoomed content cannot slide past the edges of the box.
 */
package app.coins

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.Unit

class PinchZoomGesture(
  val minScale: Float,
  val maxScale: Float,
  val this_ZoomableBoxScope: PointerInputScope,
  val zoom: Float,
  val scale: MutableFloatState,
  val offsetX: MutableFloatState,
  val offsetY: MutableFloatState,
  val initialOffset: MutableState<Offset>
) : Function4<Offset, Offset, Float, Float, Unit> {
  override fun invoke(centroid: Offset, pan: Offset, zoomChange: Float, rotation: Float) {
    val newScale = scale.floatValue * zoomChange
    scale.floatValue = newScale.coerceIn(
        minimumValue = minScale,
        maximumValue = maxScale
    )

    // Get centre of the box, height and width
    val cX = this_ZoomableBoxScope.size.width / 2
    val cY = this_ZoomableBoxScope.size.height / 2

    // Shift that keeps the centre in place while the scale changes
    val kX = (newScale / scale.floatValue - 1) * (cX - offsetX.floatValue)
    val kY = (newScale / scale.floatValue - 1) * (cY - offsetY.floatValue)

    // Largest offset that keeps the scaled content over the box
    val xScl = (scale.floatValue - 1) * cX
    val yScl = (scale.floatValue - 1) * cY

    if (scale.floatValue * zoomChange <= maxScale) {
      offsetX.floatValue = (scale.floatValue * pan.x * zoom + offsetX.floatValue + kX).coerceIn(
          minimumValue = -xScl,
          maximumValue = xScl
      )

      offsetY.floatValue = (scale.floatValue * pan.y * zoom + offsetY.floatValue + kY).coerceIn(
          minimumValue = -yScl,
          maximumValue = yScl
      )
    }

    // Records the offsets at the first non-zero pan, and only while no offset has been recorded
    // yet.
    if (pan != Offset.Zero && initialOffset.value == Offset.Zero) {
      initialOffset.value = Offset(offsetX.floatValue, offsetY.floatValue)
    }
  }
}
