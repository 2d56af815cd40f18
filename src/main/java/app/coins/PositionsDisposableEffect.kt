/*
 * Supplies a DisposableEffect body that passes the position map, the fixed key and the grid's
 * LazyGridState to GridPositionEffect, and returns its result as the effect's disposal result.
 */
package app.coins

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.vellazo.dating.chat.to.meet.uikit.widget.GridPositionEffect
import kotlin.jvm.functions.Function1

class PositionsDisposableEffect(
  val positions: Map<*, *>,
  val lazyGridState: LazyGridState
) : Function1<DisposableEffectScope, DisposableEffectResult> {
  /**
   * This is the same literal for every instance, so every effect built here uses one shared key.
   */
  val key = "SearchScreen"

  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    return GridPositionEffect(
        positions,
        key,
        lazyGridState
    )
  }
}
