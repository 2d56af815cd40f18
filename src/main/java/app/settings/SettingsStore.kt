package app.settings

import com.vellazo.dating.chat.to.meet.entity.ChestTimerType
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Settings for user, search, coins, chest, profile badges and one-time screens; StateFlow getters
 * always hold a current value to read.
 */
interface SettingsStore {
    //user
    /**
     * Nullable: no user is held before the first sign-in or after clearCache.
     */
    fun getUserFlow(): StateFlow<User?>
    fun setUser(user: User)

    // Кэш
    fun clearCache()

    // The login (e-mail) the sign-in screen shows again.
    var login: String

    // Язык
    var language: String

    //search settings
    /**
     * Null while no user is held.
     */
    val searchSettingsFlow: Flow<SearchSettings?>
    fun setSearchIsOnline(isOnline: Boolean)

    //coins
    fun setBalance(balance: Long)
    fun getBalanceFlow(): StateFlow<Long>

    // Likes and dislikes counted towards the next coin.
    var moneyReactionCounter: Int

    /**
     * Nullable: callers must handle a missing timer type, and passing null is accepted.
     */
    fun getChestTimerType(): ChestTimerType?
    fun setChestTimerType(type: ChestTimerType?)

    //chest
    fun getChestOpenTimeMillis(): Long?
    fun setChestOpenTimeMillis(timeMillis: Long?)

    var mainDailyRewardLaunchTimeMillis: Long
    fun setInteractiveDailyRewardDay(day: Int?)
    fun getInteractiveDailyRewardDayFlow(): StateFlow<Int?>

    // Server time of the last sync.
    var lastServerTimeMillis: Long

    // The end of the ad-free period.
    val adFreeEndTimeMillis: Long

//profile badges
    fun getVisitCount(): Int
    fun setVisitCount(count: Int)
    fun getVisitCountFlow(): StateFlow<Int>
    fun getLikedCount(): Int
    fun setLikedCount(count: Int)
    fun getLikedCountFlow(): StateFlow<Int>
    fun getMutualCount(): Int
    fun setMutualCount(count: Int)
    fun getMutualCountFlow(): StateFlow<Int>
    fun setUnreadMessageCount(count: Int)
    fun getUnreadMessageCountFlow(): StateFlow<Int>

    // One-time screens and hints
    var shouldShowSendMessageDialog: Boolean
    var shouldShowPasswordInfo: Boolean
    val shouldShowRateScreen: Boolean
    fun hideRateScreen()
    var tutorialCounter: Int
    fun getShouldShowPulseAnimationHotFlow(): StateFlow<Boolean>
    fun hidePulseAnimationHot()
}
