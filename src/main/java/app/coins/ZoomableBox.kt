/*
 * Box whose content can be zoomed and moved by gestures. Remembered scale and X/Y offset states
 * are shared: transform gestures go to PinchZoomGesture, double taps to ScaleOffsetUpdater, and
 * graphicsLayer applies the states to the drawn content.
 */
package app.coins

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun ZoomableBox(modifier: Modifier = Modifier, minScale: Float = 1f, maxScale: Float = 4f, content: @Composable () -> Unit = {}) {
    val scale = remember { mutableFloatStateOf(1f) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    val initialOffset = remember { mutableStateOf(Offset.Zero) }


    Box(modifier = modifier
        .pointerInput(Unit) {
            detectTransformGestures(onGesture = PinchZoomGesture(minScale, maxScale, this, 0.5f, scale, offsetX, offsetY, initialOffset))
        }.pointerInput(Unit){
            // Each double tap adds maxScale/3 until that step no longer fits, then resets; with
            // defaults 1 and 4: 1 → 2.33 → 3.67 → 1.
            detectTapGestures(onDoubleTap = ScaleOffsetUpdater(maxScale, minScale, scale, initialOffset, offsetX, offsetY))
        }.graphicsLayer(remember<GraphicsLayerScope.() -> Unit> {
            {
                // States are read inside the remembered layer block, so changes update the layer
                // without recomposing Box.
                scaleX = scale.floatValue
                scaleY = scale.floatValue
                translationX = offsetX.floatValue
                translationY = offsetY.floatValue
            }
        }), content = {
        content()
    })
}
