/*
 * These top-level getters forward to the colors, typography and dimens of AppTheme, so composables
 * can read them with plain calls.
 */
package app.theme.accessors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.AppColors
import app.theme.AppFontFamily
import app.theme.AppTheme
import app.theme.AppTypography

/** The current theme values, read from the nearest provider. */
@Composable
@ReadOnlyComposable
fun appColors(): AppColors = AppTheme.colors

/**
 * ReadOnlyComposable lets Compose skip generating a group, since these getters only read state.
 */
@Composable
@ReadOnlyComposable
fun appTypography(): AppTypography = AppTheme.typography

@Composable
@ReadOnlyComposable
fun appDimens(): AppFontFamily = AppTheme.dimens
