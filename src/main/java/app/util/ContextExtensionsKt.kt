/*
 * Returns a theme attribute's resolved data, following references; an unresolved attribute yields
 * 0.
 */
package app.util

import android.content.Context
import android.util.TypedValue

fun Context.resolveThemeAttribute(attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, /* resolveRefs = */ true)
    return typedValue.data
}
