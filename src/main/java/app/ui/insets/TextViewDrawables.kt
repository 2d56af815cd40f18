/*
 * Places a drawable resource at the text's end side, which follows layout direction; the zeros
 * clear any start, top and bottom drawables.
 */
package app.ui.insets

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setEndDrawable(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        /* start = */ 0,
        /* top = */ 0,
        /* end = */ drawableRes,
        /* bottom = */ 0
    )
}
