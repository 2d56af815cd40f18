package app.settings

import com.vellazo.dating.chat.to.meet.entity.ChestTimerType
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Settings for session, chest, search, coins, user and premium; StateFlow getters always hold a
 * current value to read.
 */
interface SettingsStore {
    // Токен
    fun getToken(): String
    fun setToken(token: String)

    // Последняя время синхронизации
    fun getLastSyncTime(): Long
    fun setLastSyncTime(time: Long)

    // Кэш
    fun clearCache()

    // Язык
    fun getLanguage(): String
    fun setLanguageCode(code: String)

    fun clearSession()

    /**
     * Nullable: callers must handle a missing timer type, and passing null is accepted.
     */
    fun getChestTimerType(): ChestTimerType?
    fun setChestTimerType(type: ChestTimerType?)

    fun getChestTime(): Long
    fun setChestTime(value: Long)

    fun getChestTimeFlow(): StateFlow<Long>

    fun getAttemptsLeft(): Int
    fun setAttemptsLeft(value: Int)

    fun getMaxSwipes(): Int
    fun setMaxSwipes(value: Int)

    fun getRewardTime(): Long?
    fun setRewardTime(value: Long?)

    fun getSyncTime(): Long
    fun setSyncTime(value: Long)

    //chest
    fun getChestCountFlow(): StateFlow<Int>
    fun isChestReady(): Boolean
    fun resetChest()

    //search settings
    fun getSearchSettingsFlow(): Flow<SearchSettings>
    fun getSearchGender(): Int
    fun setSearchGender(value: Int)
    fun getSearchDistance(): Int
    fun setSearchDistance(value: Int)
    fun setSearchAgeMin(value: Int)
    /**
     * Only the maximum age is nullable; the minimum always takes a value.
     */
    fun setSearchAgeMax(value: Int?)
    fun isVipActive(): Boolean

    //coins
    fun getCoins(): Int
    fun getCoinsFlow(): StateFlow<Int>
    fun setCoins(value: Int)

    //user
    fun getUserFlow(): StateFlow<User>
    fun setUser(user: User)

//profile badges
    fun getLikesFlow(): StateFlow<Int>
    fun getMatchesFlow(): StateFlow<Int>
    fun getUnreadFlow(): StateFlow<Int>

    //notification
    fun isNotificationsEnabled(): Boolean
    fun setNotificationsEnabled(value: Boolean)

    //premium
    fun isPremiumFlow(): StateFlow<Boolean>
    fun setPremium(value: Boolean)
    fun setVip(value: Boolean)
}
