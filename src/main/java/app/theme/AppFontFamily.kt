/*
 * Groups the Montserrat font families used for text and maps computed role names onto them.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.vellazo.dating.chat.to.meet.R

@Immutable
data class AppFontFamily(
    val montserratExtraBold: FontFamily,
    val montserratRegular: FontFamily,
    val montserratBold: FontFamily = FontFamily(Font(R.font.montserrat_bold_700, weight = FontWeight.Bold)),
) {
    val primary: FontFamily get() = montserratExtraBold
    val primaryFont: FontFamily get() = montserratExtraBold
    val main: FontFamily get() = montserratExtraBold
    val secondaryFont: FontFamily get() = montserratRegular
}

/**
 * AppDimens is just another name for this type, so any AppDimens value is an AppFontFamily.
 */
typealias AppDimens = AppFontFamily
