package app.di.reward

interface RewardClock {
  /**
   * The server time in milliseconds (the daily streak compares calendar days against it).
   */
  suspend fun getLastRewardTime(): Long
}
