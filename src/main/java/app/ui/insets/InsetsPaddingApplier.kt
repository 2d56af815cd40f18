/*
 * Sets a view's top and bottom padding to its initial padding plus the current system bar insets,
 * and leaves left and right padding as they are. Because each dispatch starts from the saved
 * initial padding, repeated dispatches do not stack the insets.
 */
package app.ui.insets

import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class InsetsPaddingApplier(
    view: FrameLayout
) : Function3<View, WindowInsets, InitialPadding, Unit> {

    val view: View = view

    /**
     * The view argument is ignored; padding always goes to the FrameLayout given at construction.
     */
    override fun invoke(
        ignoredView: View,
        windowInsets: WindowInsets,
        initialPadding: InitialPadding
    ) {
        val topInset =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                windowInsets.getInsets(WindowInsets.Type.systemBars()).top
            else
                windowInsets.systemWindowInsetTop

        val bottomInset =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                windowInsets.getInsets(WindowInsets.Type.systemBars()).bottom
            else
                windowInsets.systemWindowInsetBottom

        // For example, an initial top of 16 plus a status bar inset of 24 gives 40.
        val top = initialPadding.top + topInset
        val bottom = initialPadding.bottom + bottomInset

        // Skips setPadding when both values already match.
        if (view.paddingTop != top || view.paddingBottom != bottom) {
            view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
        }
    }
}
