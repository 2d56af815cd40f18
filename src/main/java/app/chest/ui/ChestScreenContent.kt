/*
 * Composable that passes all four inputs unchanged to chestWaitingScreen.
 */
package app.chest.ui

import androidx.compose.runtime.Composable

@Composable
fun ChestScreenContent(
    coins: Int,
    progress: Int,
    remainingTime: Long,
    onEvent: (ChestUiEvent) -> Unit,
) {
    chestWaitingScreen(coins, progress, remainingTime, onEvent)
}
