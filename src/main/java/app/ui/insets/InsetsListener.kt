/*
 * Passes each window-insets dispatch to a padding callback, along with the padding saved before
 * any insets were applied. Afterwards it either returns the insets unchanged or consumes them, so
 * child views see none.
 */
package app.ui.insets

import android.os.Build
import android.view.View
import android.view.WindowInsets

class InsetsListener(
    action: InsetsPaddingApplier,
    val initialPadding: InitialPadding,
    val consumeInsets: Boolean
) : View.OnApplyWindowInsetsListener {

    val action: Function3<View, WindowInsets, InitialPadding, Unit> = action

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        action.invoke(view, insets, initialPadding)

        return if (consumeInsets) {
            // From API 30 the CONSUMED constant is returned; older releases use
            // consumeSystemWindowInsets instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                WindowInsets.CONSUMED
            else
                insets.consumeSystemWindowInsets()
        } else insets
    }
}
