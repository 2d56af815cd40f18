package com.vellazo.dating.chat.to.meet.uikit.widget

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Grid positions kept for the life of the process, so a grid rebuilt later (e.g. after returning
 * to the screen) starts where it was left.
 */
private val savedPositions = mutableMapOf<String, Position>()

/**
 * A LazyGridState that starts at the position saved for [key] and saves its position when it
 * leaves the composition.
 */
@Composable
fun rememberSaveableLazyGridState(key: String): LazyGridState {
    val gridState = rememberSaveable(saver = LazyGridState.Saver, init = LazyGridStateFactory(savedPositions, key))
    DisposableEffect(gridState) {
        GridPositionEffect(savedPositions, key, gridState)
    }
    return gridState
}
