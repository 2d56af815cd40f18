/*
 * Orders items cast to AdsConfig by ascending age, and compareValues ranks a null age first.
 */
package app.rewards.mapping

import app.remoteconfig.AdsConfig
import java.util.Comparator

class ByKeyComparator<T> : Comparator<T> {
    override fun compare(
        config1: T,
        config2: T
    ): Int = compareValues(
        (config1 as AdsConfig).age,
        (config2 as AdsConfig).age
    )
}
