/*
 * Rate dependencies plus an injection entry point for RateFragment.
 */
package rate

import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateFragment

interface RateComponent : RateDependencies {
    fun inject(fragment: RateFragment)
}
