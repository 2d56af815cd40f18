/*
 * Collects the app's text styles in one immutable value and maps a few screen roles, such as
 * title, body and button, onto particular entries.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Immutable promises Compose that the fields never change after construction, so it may skip
 * recomposing readers when an equal instance is passed again.
 */
@Immutable
data class AppTypography(
    val w500_12: TextStyle,
    val w500_14: TextStyle,
    val w500_16: TextStyle,
    val w500_18: TextStyle,
    val w500_20: TextStyle,
    val w500_24: TextStyle,
    val w300_14: TextStyle,
    val w400_12: TextStyle,
    val w400_14: TextStyle,
    val w400_16: TextStyle,
    val w400_18: TextStyle,
    val w400_20: TextStyle,
    val w400_25: TextStyle,
    val w600_14: TextStyle,
    val w600_16: TextStyle,
    val w700_12: TextStyle,
    val w700_14: TextStyle,
    val w700_16: TextStyle,
    val w700_20: TextStyle,
    val w700_18: TextStyle,
    val w700_22: TextStyle,
    val w700_24: TextStyle,
    val w700_25: TextStyle,
    val w700_28: TextStyle,
    val w800_14: TextStyle,
    val w800_16: TextStyle,
    val w800_18: TextStyle,
    val w800_20: TextStyle,
    val w800_21: TextStyle,
    val w800_22: TextStyle,
    val w800_24: TextStyle,
    val w800_25: TextStyle,
    val w800_32: TextStyle,
) {
    // Role names some screens read, mapped onto the sizes above.
    val title: TextStyle get() = w800_20
    val body: TextStyle get() = w400_14
    val caption: TextStyle get() = w400_12
    /**
     * Role getters read their entry on each call and are not part of equals, hashCode or copy, so
     * copy(w800_32 = s) makes timer return s too.
     */
    val timer: TextStyle get() = w800_32
    val h1: TextStyle get() = w800_24
    val button: TextStyle get() = w800_16
    val label: TextStyle get() = w700_14
}
