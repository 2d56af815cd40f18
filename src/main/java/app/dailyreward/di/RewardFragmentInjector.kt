/*
 * Extends RewardComponent with injection methods for the bonus and daily reward fragments, one
 * method for each fragment type.
 */
package app.dailyreward.di

import app.di.reward.RewardComponent
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.BonusRewardFragment
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment

interface RewardFragmentInjector : RewardComponent {
    fun injectBonusReward(fragment: BonusRewardFragment)
    fun injectDailyReward(fragment: DailyRewardFragment)
}
