/*
 * Wraps content in a CompositionLocalProvider that binds Colors, TextStyles and FontFamilies to
 * the three design locals. AppLocals calls made inside content read these values.
 */
package ui.theme.locals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme.Colors
import app.theme.FontFamilies
import app.theme.LocalAppColors
import app.theme.LocalAppDimens
import app.theme.LocalAppTypography
import app.theme.TextStyles

/**
 * Предоставляет локалы дизайн-контракта для [content].
 */
object AppLocalsProvider {
    /**
     * content is composed inside the provider, so every nested composable sees these bindings.
     */
    @Composable
    fun ProvideAppLocals(content: @Composable () -> Unit) {
        CompositionLocalProvider(
            LocalAppColors provides Colors,
            LocalAppTypography provides TextStyles,
            LocalAppDimens provides FontFamilies,
            content = content
        )
    }
}
