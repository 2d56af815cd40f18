package app.di.reward

interface RewardClock {
  /**
   * Returns null when no last reward time is known.
   */
  suspend fun getLastRewardTime(): Long?
}
