/*
 * Saves the grid's first visible item index and scroll offset into the shared map under its key
 * when the effect is disposed, so LazyGridStateFactory can restore that spot.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.DisposableEffectResult

internal class GridPositionEffect(
    private val positions: MutableMap<String, Position>,
    private val key: String,
    private val gridState: LazyGridState
) : DisposableEffectResult {

  override fun dispose() {
      positions[key] = Position(
          gridState.firstVisibleItemIndex,
          gridState.firstVisibleItemScrollOffset
      )
  }

}
