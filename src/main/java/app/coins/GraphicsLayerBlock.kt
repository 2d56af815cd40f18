/*
 * Applies one scale to both axes and a translation, each read from a mutable float state, to a
 * graphics layer, so the layer follows whatever writes those states.
 */
package app.coins

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.Unit
import kotlin.jvm.functions.Function1

class GraphicsLayerBlock(
  val scale: MutableFloatState,
  val offsetX: MutableFloatState,
  val offsetY: MutableFloatState
) : Function1<GraphicsLayerScope, Unit> {
  override fun invoke(scope: GraphicsLayerScope) {
    scope.apply {
      scaleX = scale.floatValue
      scaleY = scale.floatValue
      translationX = offsetX.floatValue
      translationY = offsetY.floatValue
    }
  }
}
