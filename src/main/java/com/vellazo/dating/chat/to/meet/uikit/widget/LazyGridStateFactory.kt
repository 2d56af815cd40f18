package com.vellazo.dating.chat.to.meet.uikit.widget

import androidx.compose.foundation.lazy.grid.LazyGridState

internal class LazyGridStateFactory(
    private val positions: Map<String, Position>,
    /**
     * The grid's key: the position is read under it.
     */
    val key: String
) : () -> LazyGridState {

  /**
   * Restores the saved position, or the top when nothing is stored.
   */
  override fun invoke(): LazyGridState {
    val position = positions[key] ?: Position()
    return LazyGridState(
        position.index,
        position.offset
    )
  }
}
