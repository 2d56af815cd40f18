/*
 * Holds the app palette as one immutable value and maps screen roles such as button, card and
 * gradient colours onto palette entries through computed getters. The companion object exposes the
 * top-level LocalAppColor under two names, and its current property reads the provided palette, so
 * callers can write AppColors.current inside a composable without importing the local.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

@Immutable
data class AppColors(
    val codGrayEx: Color,
    val white: Color,
    val whiteAlpha60: Color,
    val royalBlue: Color,
    val black: Color,
    val blackAlpha30: Color,
    val hawkesBlueExEx: Color,
    val selago: Color,
    val hawkesBlue: Color,
    val codGrayExAlpha30: Color,
    val blueRibbon: Color,
    val textBlack: Color,
    val heliotrope: Color,
    val hotPink: Color,
    val persianRose: Color,
    val sunglow: Color,
    val sunglowAlpha30: Color,
    val varden: Color,
    val atlantis: Color,
    val ginFizz: Color,
    val creamBrulee: Color,
    val doveGray: Color,
    val altoEx: Color,
    val mineShaft: Color,
    val concrete: Color,
    val sunshade: Color,
    val dustyGray: Color,
    val earlyDawn: Color,
    val placeholder: Color,
    val azureRadiance: Color,
) {
    // Role names some screens read, mapped onto the palette.
    val textPrimary: Color get() = textBlack
    val primaryText: Color get() = textBlack
    val surface: Color get() = white
    val background: Color get() = white
    val sheetBackground: Color get() = white
    /**
     * Role getters are computed rather than constructor values, so they stay out of equals,
     * hashCode and copy. For example, copy(sunglow = x) makes buttonContainer, secondaryButton and
     * cardBorder return x as well.
     */
    val buttonContainer: Color get() = sunglow
    val buttonContent: Color get() = mineShaft
    val outline: Color get() = altoEx
    val accent: Color get() = royalBlue
    val secondaryIcon: Color get() = dustyGray
    val sunglowAlpha: Color get() = sunglowAlpha30
    val onAccent: Color get() = white
    val border: Color get() = altoEx
    val secondaryButton: Color get() = sunglow
    val secondaryButtonDisabled: Color get() = sunglowAlpha30
    val gradientStart: Color get() = varden
    val gradientEnd: Color get() = creamBrulee
    val cardBorder: Color get() = sunglow
    val cardBackground: Color get() = placeholder
    val timerBackground: Color get() = white

    companion object {
        val LocalAppColor get() = app.theme.LocalAppColor
        /**
         * Without this rename, both properties would compile to a JVM getter called
         * getLocalAppColor and clash.
         */
        @get:JvmName("getLocalAppColorLowercase")
        val localAppColor get() = app.theme.LocalAppColor
        /**
         * Returns the palette from the nearest provider, or the default colors when there is none;
         * it can only be read from composable code.
         */
        val current: AppColors @Composable @ReadOnlyComposable get() = app.theme.LocalAppColor.current
    }
}
