/*
 * Gives composables read-only shortcuts to the current design values held in LocalAppColors,
 * LocalAppTypography and LocalAppDimens. Each value is resolved from the nearest provider above
 * the caller in the composition.
 */
package ui.theme.locals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.LocalAppDimens
import app.theme.LocalAppTypography

/** Удобные точки доступа к дизайн-контракту. */
object AppLocals {
    val colors: AppColors @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val typography: AppTypography @Composable @ReadOnlyComposable get() = LocalAppTypography.current
    val dimens: AppDimens @Composable @ReadOnlyComposable get() = LocalAppDimens.current
    /**
     * appConfig reads the same LocalAppColors value as colors.
     */
    val appConfig: AppColors @Composable @ReadOnlyComposable get() = LocalAppColors.current

    /**
     * The appConfig property's getter already compiles to getAppConfig on the JVM, so this
     * function needs another JVM name to coexist with it.
     */
    @JvmName("appConfigOf")
    @Composable
    @ReadOnlyComposable
    fun getAppConfig(): AppColors = LocalAppColors.current

    /**
     * Renamed for the same reason, since the typography property's getter already takes the JVM
     * name getTypography.
     */
    @JvmName("typographyOf")
    @Composable
    @ReadOnlyComposable
    fun getTypography(): AppTypography = LocalAppTypography.current
}
