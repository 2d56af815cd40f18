/*
 * A composable that emits nothing, for slots that need empty content.
 */
package app.coins

import androidx.compose.runtime.Composable

object BlankContent {
    @Composable
    operator fun invoke() {
    }
}
