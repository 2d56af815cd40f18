/*
 * One suspending call that loads a reward of unspecified type, possibly null.
 */
package rewards.ui

interface RewardProvider {
    suspend fun loadReward(): Any?
}
