/*
 * Zero-argument callback that sends ChestClaimEvent through onEvent when index is 0, and
 * StabilityMarkerTwo for any other index.
 */
package app.chest.ui

import app.passwordinfo.ui.StabilityMarkers

class EventDispatcher(
    private val index: Int,
    private val onEvent: (Any) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> onEvent(ChestUiEvent.ChestClaimEvent)
            else -> onEvent(StabilityMarkers.StabilityMarkerTwo)
        }
    }
}
