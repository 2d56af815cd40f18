package app.chest.ui

/**
 * Which chest screen the shop was opened from.
 */
enum class EventShopClicked {
    CHEST_WAITING
}
