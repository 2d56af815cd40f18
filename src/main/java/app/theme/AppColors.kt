/*
 * Builds the default palette and installs it as the fallback value of a static composition local,
 * with extra top-level names for the same objects.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Literals are laid out as 0xAARRGGBB, so the Alpha30 entries lead with 0x4D, which is 77 of 255
 * or about 30 percent alpha.
 */
val colors = AppColors(
    codGrayEx = Color(0xFF111111),
    white = Color(0xFFFFFFFF),
    whiteAlpha60 = Color(0x99FFFFFF),
    royalBlue = Color(0xFF764AE7),
    black = Color(0xFF000000),
    blackAlpha30 = Color(0x4D000000),
    hawkesBlueExEx = Color(0xFFDBE2FC),
    selago = Color(0xFFF9F8FE),
    hawkesBlue = Color(0xFFE1E8FD),
    codGrayExAlpha30 = Color(0x4D111111),

    blueRibbon = Color(0xFF006DFF),
    textBlack = Color(0xFF111111),
    heliotrope = Color(0xFFCA75FC),
    hotPink = Color(0xFFFC68BD),
    persianRose = Color(0xFFF427A2),
    sunglow = Color(0xFFFFC629),
    sunglowAlpha30 = Color(0x4DFFC629),
    varden = Color(0xFFFFF7E2),
    atlantis = Color(0xFF69CF45),
    ginFizz = Color(0xFFFFF8E3),
    creamBrulee = Color(0xFFFFE8A7),
    doveGray = Color(0xFF6A6A6A),
    altoEx = Color(0xFFDCDCDC),
    mineShaft = Color(0xFF333333),
    concrete = Color(0xFFF3F3F3),
    sunshade = Color(0xFFFF9029),
    dustyGray = Color(0xFF979797),
    earlyDawn = Color(0xFFFFF9E7),
    placeholder = Color(0x08001024),
    azureRadiance = Color(0xFF1877F2),
)

/**
 * A static local does not track its readers, so providing another palette recomposes the whole
 * provided subtree.
 */
val LocalAppColor = staticCompositionLocalOf { colors }

val LocalAppColors = LocalAppColor
/**
 * colors and Colors would both compile to getColors here, so this getter is renamed.
 */
@get:JvmName("getColorsCapitalized")
val Colors = colors
