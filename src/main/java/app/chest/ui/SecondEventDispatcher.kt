/*
 * Zero-argument callback that sends ChestGet2xEvent through onEvent when index is 0, and
 * StabilityMarkerFour for any other index.
 */
package app.chest.ui

import app.passwordinfo.ui.StabilityMarkers

class SecondEventDispatcher(
    private val index: Int,
    private val onEvent: (Any) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> onEvent(ChestUiEvent.ChestGet2xEvent)
            else -> onEvent(StabilityMarkers.StabilityMarkerFour)
        }
    }
}
