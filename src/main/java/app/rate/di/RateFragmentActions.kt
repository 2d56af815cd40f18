/*
 * Wraps a rate fragment so that invoking it from composition runs the fragment's ActionsEffect.
 */
package app.rate.di

import androidx.compose.runtime.Composable
import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateFragment

class RateFragmentActions(private val fragment: RateFragment) {
    @Composable
    operator fun invoke() = fragment.ActionsEffect()
}
