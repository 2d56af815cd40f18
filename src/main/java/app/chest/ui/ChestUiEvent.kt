/*
 * Chest screen events: three singletons, plus a shop click that carries its origin.
 */
package app.chest.ui

sealed interface ChestUiEvent {
    object ChestClaimEvent : ChestUiEvent
    object ChestGet2xEvent : ChestUiEvent
    object ChestCloseEvent : ChestUiEvent
    class OnShopClick(val origin: EventShopClicked) : ChestUiEvent
}
