package app.theme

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
            Montserrat = FontFamily(
                Font(R.font.montserrat_extrabold, weight = FontWeight.k)
            ),
            MontserratMedium = FontFamily(
                Font(R.font.montserrat_regular)
            )
        )

    /** Shared text styles including emphasised variants. */
    val textStyles: AppTypography = run {
            // These four bases leave fontFamily unset, so the family comes from the style they are
            // merged with or the platform default.
            val NormalWeightRegularStyle = TextStyle(fontWeight = FontWeight.f, fontSize = 12.sp)
            val MediumWeightRegularStyle = TextStyle(fontWeight = FontWeight.g, fontSize = 12.sp)
            val LightWeightRegularStyle = TextStyle(fontWeight = FontWeight.h, fontSize = 12.sp)
            val LightNormalRegularStyle = TextStyle(fontWeight = FontWeight.i, fontSize = 12.sp)
            // This style builds its own family from montserrat_bold_700 rather than reusing
            // fontFamilies. Its 12sp size is kept as is only by boldTextRegular12sp.
            val GoldenBoldStyle = TextStyle(fontWeight = FontWeight.j, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.montserrat_bold_700))
            )
            // Same font resource as fontFamilies.Montserrat, but held in a separate FontFamily
            // instance.
            val GoldenExtraBoldStyle = TextStyle( fontWeight = FontWeight.k, fontSize = 12.sp, fontFamily = FontFamily(
                Font(R.font.montserrat_extrabold)
            ))
            // Each entry copies one base and overrides only fontSize, so weight and family come
            // from the base, not the field name. For example, every normalWeightRegular* entry
            // copies LightWeightRegularStyle.
            AppTypography(
                normalWeightRegular12sp = LightWeightRegularStyle.copy(fontSize = 12.sp),
                normalWeightRegular14sp = LightWeightRegularStyle.copy(fontSize = 14.sp),
                normalWeightRegular16sp = LightWeightRegularStyle.copy(fontSize = 16.sp),
                normalWeightRegular18sp = LightWeightRegularStyle.copy(fontSize = 18.sp),
                normalWeightRegular20sp = LightWeightRegularStyle.copy(fontSize = 20.sp),
                normalWeightRegular24sp = LightWeightRegularStyle.copy(fontSize = 24.sp),
                mediumWeightRegular14sp = NormalWeightRegularStyle.copy(fontSize = 14.sp),
                mediumWeightRegular12sp = MediumWeightRegularStyle.copy(fontSize = 12.sp),
                mediumText14sp = MediumWeightRegularStyle.copy(fontSize = 14.sp),
                mediumWeightRegular16sp = MediumWeightRegularStyle.copy(fontSize = 16.sp),
                mediumWeightRegular18sp = MediumWeightRegularStyle.copy(fontSize = 18.sp),
                mediumWeightRegular20sp = MediumWeightRegularStyle.copy(fontSize = 20.sp),
                mediumWeightRegular25sp = MediumWeightRegularStyle.copy(fontSize = 25.sp),
                lightNormalRegular14sp = LightNormalRegularStyle.copy(fontSize = 14.sp),
                lightNormalRegular16sp = LightNormalRegularStyle.copy(fontSize = 16.sp),
                boldTextRegular12sp = GoldenBoldStyle,
                boldWeightRegular14sp = GoldenBoldStyle.copy(fontSize = 14.sp),
                boldWeightMontserratStyle16sp = GoldenBoldStyle.copy(fontSize = 16.sp),
                boldWeightMontserratStyle20sp = GoldenBoldStyle.copy(fontSize = 20.sp),
                boldWeightMontserratStyle18sp = GoldenBoldStyle.copy(fontSize = 18.sp),
                boldWeightMontserratStyle22sp = GoldenBoldStyle.copy(fontSize = 22.sp),
                boldWeightMontserratStyle24sp = GoldenBoldStyle.copy(fontSize = 24.sp),
                boldWeightMontserratStyle25sp = GoldenBoldStyle.copy(fontSize = 25.sp),
                boldWeightMontserratStyle28sp = GoldenBoldStyle.copy(fontSize = 28.sp),
                mediumBoldText14sp = GoldenExtraBoldStyle.copy(fontSize = 14.sp),
                mediumBoldText16sp = GoldenExtraBoldStyle.copy(fontSize = 16.sp),
                mediumBoldText18sp = GoldenExtraBoldStyle.copy(fontSize = 18.sp),
                mediumBoldText20sp = GoldenExtraBoldStyle.copy(fontSize = 20.sp),
                mediumBoldText21sp = GoldenExtraBoldStyle.copy(fontSize = 21.sp),
                mediumBoldText22sp = GoldenExtraBoldStyle.copy(fontSize = 22.sp),
                mediumBoldText24sp = GoldenExtraBoldStyle.copy(fontSize = 24.sp),
                mediumBoldText25sp = GoldenExtraBoldStyle.copy(fontSize = 25.sp),
                mediumBoldText32sp = GoldenExtraBoldStyle.copy(fontSize = 32.sp),
            )
        }

    /** Current resolved [AppColorsProvider] instance provided through CompositionLocal. */
    val localTypography = staticCompositionLocalOf { AppColorsProvider() }
    /**
     * Reads of a static local are not tracked, so providing a new value recomposes the whole
     * provided subtree. With no provider, a fresh default AppDimensProvider is created.
     */
    val localDimens = staticCompositionLocalOf { AppDimensProvider() }
}
