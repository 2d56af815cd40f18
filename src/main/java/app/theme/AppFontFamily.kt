package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.font.FontFamily

@Immutable
data class AppFontFamily(
    val montserratExtraBold: FontFamily,
    val montserratRegular: FontFamily,
)
