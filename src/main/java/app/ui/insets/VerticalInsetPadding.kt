package app.ui.insets

import android.widget.FrameLayout

// Adds the system bar insets to the layout's initial top and bottom padding.
fun FrameLayout.verticalInsetPadding() {
    val action = InsetsPaddingApplier(this)
    // Captured once; other padding changes are overwritten whenever insets are applied.
    val initialPadding = InitialPadding(
        paddingTop,
        paddingBottom
    )
    val listener = InsetsListener(action, initialPadding, false)
    setOnApplyWindowInsetsListener(listener)
}

fun FrameLayout.applyVerticalInsetPadding() = verticalInsetPadding()

object VerticalInsetPadding {
    fun applyVerticalInsetPadding(view: FrameLayout) = view.verticalInsetPadding()
}
