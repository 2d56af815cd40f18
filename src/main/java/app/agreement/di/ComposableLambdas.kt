/*
 * Holds a shared composable label for an OK button, drawn with the app's text color and typography
 * read from composition locals. Its RowScope receiver lets it fill a row-scoped slot such as
 * button content.
 */
package app.agreement.di

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.vellazo.dating.chat.to.meet.R
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

class ComposableLambdas private constructor() {
    companion object {
        // Content of an "OK" button
        val OkButtonLabel: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.ok),
                color = LocalAppColors.current.textBlack,
                style = LocalAppTypography.current.w700_20
            )
        }
    }
}
