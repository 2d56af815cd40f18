/*
 * Forwards a click only if more than 500 ms have passed since the last forwarded click; the time
 * holder is passed in.
 */
package app.ui.common

import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    val lastClickTime: Ref.LongRef,
    val callback: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // The holder starts at 0, so the first click passes. Example: clicks at 1000, 1300 and
        // 1600 ms pass, drop and pass (gaps of 300 and 600).
        if (currentTime - lastClickTime.element > 500L) {
            lastClickTime.element = currentTime
            callback(view)
        }
    }
}
