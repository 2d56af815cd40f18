package app.util

import android.view.View

object DimensionUtils {
    /** Converts dp to whole pixels with the view's display density, truncating toward zero. */
    fun dpToPx(dp: Int, view: View): Int = (dp * view.resources.displayMetrics.density).toInt()
}
