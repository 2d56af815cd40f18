package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.vellazo.dating.chat.to.meet.R

/**
 * Object initialisation runs once, on first access, so every style and font family below is built
 * a single time and shared.
 */
object AppTheme {
    /** Shared font families. */
    val fontFamilies: AppFontFamily = AppFontFamily(
            montserratExtraBold = FontFamily(
                Font(R.font.montserrat_extrabold, weight = FontWeight.ExtraBold)
            ),
            montserratRegular = FontFamily(
                Font(R.font.montserrat_regular)
            )
        )

    /** Shared text styles including emphasised variants. */
    val textStyles: AppTypography = run {
            // These four bases leave fontFamily unset, so the family comes from the style they are
            // merged with or the platform default.
            val NormalWeightRegularStyle = TextStyle(fontWeight = FontWeight.Light, fontSize = 12.sp)
            val MediumWeightRegularStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.sp)
            val LightWeightRegularStyle = TextStyle(fontWeight = FontWeight.Medium, fontSize = 12.sp)
            val LightNormalRegularStyle = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 12.sp)
            // This style builds its own family from montserrat_bold_700 rather than reusing
            // fontFamilies. Its 12sp size is kept as is only by w700_12.
            val GoldenBoldStyle = TextStyle(fontWeight = FontWeight.Bold, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.montserrat_bold_700, weight = FontWeight.Bold))
            )
            // Same font resource as fontFamilies.montserratExtraBold, but held in a separate FontFamily
            // instance.
            val GoldenExtraBoldStyle = TextStyle( fontWeight = FontWeight.ExtraBold, fontSize = 12.sp, fontFamily = FontFamily(
                Font(R.font.montserrat_extrabold, weight = FontWeight.ExtraBold)
            ))
            // Each entry copies one base and overrides only fontSize, so weight and family come
            // from the base, not the field name. For example, every w500_* entry copies
            // LightWeightRegularStyle.
            AppTypography(
                w500_12 = LightWeightRegularStyle.copy(fontSize = 12.sp),
                w500_14 = LightWeightRegularStyle.copy(fontSize = 14.sp),
                w500_16 = LightWeightRegularStyle.copy(fontSize = 16.sp),
                w500_18 = LightWeightRegularStyle.copy(fontSize = 18.sp),
                w500_20 = LightWeightRegularStyle.copy(fontSize = 20.sp),
                w500_24 = LightWeightRegularStyle.copy(fontSize = 24.sp),
                w300_14 = NormalWeightRegularStyle.copy(fontSize = 14.sp),
                w400_12 = MediumWeightRegularStyle.copy(fontSize = 12.sp),
                w400_14 = MediumWeightRegularStyle.copy(fontSize = 14.sp),
                w400_16 = MediumWeightRegularStyle.copy(fontSize = 16.sp),
                w400_18 = MediumWeightRegularStyle.copy(fontSize = 18.sp),
                w400_20 = MediumWeightRegularStyle.copy(fontSize = 20.sp),
                w400_25 = MediumWeightRegularStyle.copy(fontSize = 25.sp),
                w600_14 = LightNormalRegularStyle.copy(fontSize = 14.sp),
                w600_16 = LightNormalRegularStyle.copy(fontSize = 16.sp),
                w700_12 = GoldenBoldStyle,
                w700_14 = GoldenBoldStyle.copy(fontSize = 14.sp),
                w700_16 = GoldenBoldStyle.copy(fontSize = 16.sp),
                w700_20 = GoldenBoldStyle.copy(fontSize = 20.sp),
                w700_18 = GoldenBoldStyle.copy(fontSize = 18.sp),
                w700_22 = GoldenBoldStyle.copy(fontSize = 22.sp),
                w700_24 = GoldenBoldStyle.copy(fontSize = 24.sp),
                w700_25 = GoldenBoldStyle.copy(fontSize = 25.sp),
                w700_28 = GoldenBoldStyle.copy(fontSize = 28.sp),
                w800_14 = GoldenExtraBoldStyle.copy(fontSize = 14.sp),
                w800_16 = GoldenExtraBoldStyle.copy(fontSize = 16.sp),
                w800_18 = GoldenExtraBoldStyle.copy(fontSize = 18.sp),
                w800_20 = GoldenExtraBoldStyle.copy(fontSize = 20.sp),
                w800_21 = GoldenExtraBoldStyle.copy(fontSize = 21.sp),
                w800_22 = GoldenExtraBoldStyle.copy(fontSize = 22.sp),
                w800_24 = GoldenExtraBoldStyle.copy(fontSize = 24.sp),
                w800_25 = GoldenExtraBoldStyle.copy(fontSize = 25.sp),
                w800_32 = GoldenExtraBoldStyle.copy(fontSize = 32.sp),
            )
        }

    /** The text styles provided through CompositionLocal; [textStyles] without a provider. */
    val localTypography = staticCompositionLocalOf { textStyles }
    /**
     * Reads of a static local are not tracked, so providing a new value recomposes the whole
     * provided subtree. With no provider, [fontFamilies] is read.
     */
    val localDimens = staticCompositionLocalOf { fontFamilies }

    val colors: AppColors @Composable @ReadOnlyComposable get() = LocalAppColor.current
    val color: AppColors @Composable @ReadOnlyComposable get() = LocalAppColor.current
    val typography: AppTypography @Composable @ReadOnlyComposable get() = localTypography.current
    val dimens: AppFontFamily @Composable @ReadOnlyComposable get() = localDimens.current
    val dimensions: AppFontFamily @Composable @ReadOnlyComposable get() = localDimens.current
    val fonts: AppFontFamily @Composable @ReadOnlyComposable get() = localDimens.current
}

val LocalAppTypography = AppTheme.localTypography
val localTypography = AppTheme.localTypography
val LocalAppDimens = AppTheme.localDimens
val LocalAppFonts = AppTheme.localDimens
val TextStyles = AppTheme.textStyles
val FontFamilies = AppTheme.fontFamilies
