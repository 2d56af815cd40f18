package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class AppColor(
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
)
