package app.coins

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ScaleOffsetUpdater(
    val maxScale: Float,
    val minScale: Float,
    val scale: MutableFloatState,
    val initialOffset: MutableState<Offset>,
    val offsetX: MutableFloatState,
    val offsetY: MutableFloatState
) : (Offset) -> Unit {
    /**
     * With maxScale 4 the step is 1.33. Taps from 1 go to 2.33, then 3.67, then back to minScale,
     * since 0.33 left is under one step.
     */
    override fun invoke(offset: Offset) {
        // Grow the scale by a third of maxScale per tap; once it can no longer grow, reset scale and offset
        if ((maxScale - scale.floatValue) / (maxScale / 3) >= 1) {
            scale.floatValue = (scale.floatValue + (maxScale / 3)).coerceIn(minScale, maxScale)
        } else {
            scale.floatValue = minScale
            offsetX.floatValue = initialOffset.value.x
            offsetY.floatValue = initialOffset.value.y
        }
    }
}
