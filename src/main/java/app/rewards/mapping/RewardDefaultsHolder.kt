/*
 * Holds one shared default RewardConfig that supplies reward fallbacks field by field.
 */
package app.rewards.mapping

import chest.model.RewardConfig

object RewardDefaultsHolder {
    val DEFAULT_REWARD_CONFIG = RewardConfig()
}
