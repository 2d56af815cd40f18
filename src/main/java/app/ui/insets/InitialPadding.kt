package app.ui.insets

/**
 * A view's top and bottom padding as it was before any window insets were added.
 */
data class InitialPadding(val top: Int, val bottom: Int)
