/*
 * Holds one shared DailyReward built from default arguments, used as the per-day fallback.
 */
package app.rewards.mapping

import chest.model.DailyReward

object DefaultConfigHolder {
    val DEFAULT_CONFIG = DailyReward()
}
