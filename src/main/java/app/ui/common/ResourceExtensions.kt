/*
 * Resolves an optional string resource id, giving null when the id is null.
 */
package app.ui.common

import androidx.annotation.StringRes
import base.LayoutFragment

fun LayoutFragment.getStringOrNull(@StringRes id: Int?): String? = id?.let { getString(it) }
