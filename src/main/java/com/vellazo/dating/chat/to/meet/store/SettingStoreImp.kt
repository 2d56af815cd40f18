/*
 * Persists app settings and user data in a private SharedPreferences file and exposes several of
 * them as StateFlows. Each stored property goes through PrefDelegate, which reads and writes a key
 * built from the property's name. Each flow-backed value has a MutableStateFlow seeded from its
 * stored value at construction, and its setter writes the preference before publishing to the
 * flow. The current user is kept as Gson JSON, restored in init, and combined with the online-only
 * flag into search settings.
 */
package com.vellazo.dating.chat.to.meet.store

import android.content.Context
import android.content.SharedPreferences
import app.settings.SettingsStore
import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.entity.ChestTimerType
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class SettingStoreImp(context: Context, private val gson: Gson) : SettingsStore {

    /**
     * Must be declared before every delegated property, because each PrefDelegate receives prefs
     * when it is constructed and the flows below read their delegates during initialization.
     */
    private val prefs = context.getSharedPreferences("setting_store", Context.MODE_PRIVATE)

    /**
     * Holds the user as Gson JSON under PREF_KEY_GSON_USER; an empty string means no user.
     */
    private var gsonUser: String by PrefDelegate(String::class, prefs, null)
    private val userFlow = MutableStateFlow<User?>(null)

    /**
     * Read-only here, so it only ever yields the stored value, or true when none is stored; its
     * sole use is to seed searchIsOnlineFlow.
     */
    private val searchIsOnline: Boolean by PrefDelegate(Boolean::class, prefs, true)
    private val searchIsOnlineFlow = MutableStateFlow(searchIsOnline)

    /**
     * Emits null while no user is set; otherwise builds search settings from the user's age range
     * and the genders in lookingFor, e.g. a lookingFor holding only FEMALE gives searchWomen true
     * and searchMen false. Consecutive equal results are dropped.
     */
    override val searchSettingsFlow: Flow<SearchSettings?> =
        userFlow.asStateFlow()
            .combine(searchIsOnlineFlow) { user, isOnline ->
                if (user == null) {
                    null
                } else {
                    val searchWomen = user.userSettingsEditData.lookingFor.contains(Gender.FEMALE)
                    val searchMen = user.userSettingsEditData.lookingFor.contains(Gender.MALE)
                    SearchSettings(
                        user.userEditData.lookingForMinAge,
                        user.userEditData.lookingForMaxAge,
                        searchWomen,
                        searchMen,
                        isOnline,
                    )
                }
            }
            .distinctUntilChanged()

    /**
     * A null default means the type's zero value on first read: 0, 0L, false or an empty string.
     */
    override var language: String by PrefDelegate(String::class, prefs, null)

    override var moneyReactionCounter: Int by PrefDelegate(Int::class, prefs, null)

    override var login: String by PrefDelegate(String::class, prefs, null)

    override var mainDailyRewardLaunchTimeMillis: Long by PrefDelegate(Long::class, prefs, null)

    override var shouldShowSendMessageDialog: Boolean by PrefDelegate(Boolean::class, prefs, null)

    override var shouldShowPasswordInfo: Boolean by PrefDelegate(Boolean::class, prefs, false)

    override var shouldShowRateScreen: Boolean by PrefDelegate(Boolean::class, prefs, true)
        /**
         * Callers can only read it; hideRateScreen is its one writer.
         */
        private set

    override var tutorialCounter: Int by PrefDelegate(Int::class, prefs, null)

    /**
     * The key is PREF_KEY__VISIT_COUNT because the leading underscore of the name is kept, giving
     * a double underscore; renaming the property changes the key and loses the stored count.
     */
    private var _visitCount: Int by PrefDelegate(Int::class, prefs, null)
    /**
     * Seeded once from the stored count; later changes must go through setVisitCount so that the
     * preference and the flow stay in step.
     */
    private val visitCountFlow = MutableStateFlow(_visitCount)

    private var _likedCount: Int by PrefDelegate(Int::class, prefs, null)
    private val likedCountFlow = MutableStateFlow(_likedCount)

    private var _mutualCount: Int by PrefDelegate(Int::class, prefs, null)
    private val mutualCountFlow = MutableStateFlow(_mutualCount)

    private var _unreadMessageCount: Int by PrefDelegate(Int::class, prefs, null)
    private val unreadMessageCountFlow = MutableStateFlow(_unreadMessageCount)

    private var _balance: Long by PrefDelegate(Long::class, prefs, null)
    private val balanceFlow = MutableStateFlow(_balance)

    /**
     * Stored as text so that a missing day can be kept as an empty string.
     */
    private var _interactiveDailyRewardDay: String by PrefDelegate(String::class, prefs, null)

    /**
     * Empty or non-numeric text maps to null, e.g. "3" gives 3 and "" gives null.
     */
    private val interactiveDailyRewardDayFlow = MutableStateFlow(_interactiveDailyRewardDay.toIntOrNull())

    /**
     * Read-only in this class, so the stored value is only read, with 0 when absent.
     */
    override val adFreeEndTimeMillis: Long by PrefDelegate(Long::class, prefs, null)

    override var lastServerTimeMillis: Long by PrefDelegate(Long::class, prefs, null)

    /**
     * Uses the same encoding as the reward day: an empty string stands for no time.
     */
    private var _chestOpenTimeMillis: String by PrefDelegate(String::class, prefs, null)

    /**
     * Holds the enum constant's name, or an empty string for none.
     */
    private var _chestTimerTypeName: String by PrefDelegate(String::class, prefs, null)

    private var _shouldShowPulseAnimationHot: Boolean by PrefDelegate(Boolean::class, prefs, true)
    private val shouldShowPulseAnimationHotFlow = MutableStateFlow(_shouldShowPulseAnimationHot)

    override fun setInteractiveDailyRewardDay(day: Int?) {
        // null is written as an empty string, which the flow's seed reads back as null on the next
        // construction.
        _interactiveDailyRewardDay = day?.toString() ?: ""
        interactiveDailyRewardDayFlow.value = day
    }

    override fun getInteractiveDailyRewardDayFlow() = interactiveDailyRewardDayFlow.asStateFlow()

    override fun getVisitCount() = _visitCount
    override fun setVisitCount(count: Int) {
        // The preference is written synchronously before the flow is published, so a collector
        // reacting to the new value already finds it stored.
        _visitCount = count
        visitCountFlow.value = count
    }
    override fun getVisitCountFlow() = visitCountFlow.asStateFlow()

    override fun getLikedCount() = _likedCount
    override fun setLikedCount(count: Int) {
        _likedCount = count
        likedCountFlow.value = count
    }
    override fun getLikedCountFlow() = likedCountFlow.asStateFlow()

    override fun getMutualCount() = _mutualCount
    override fun setMutualCount(count: Int) {
        _mutualCount = count
        mutualCountFlow.value = count
    }
    override fun getMutualCountFlow() = mutualCountFlow.asStateFlow()

    override fun setUnreadMessageCount(count: Int) {
        _unreadMessageCount = count
        unreadMessageCountFlow.value = count
    }
    override fun getUnreadMessageCountFlow() = unreadMessageCountFlow.asStateFlow()

    override fun setBalance(balance: Long) {
        _balance = balance
        balanceFlow.value = balance
    }
    override fun getBalanceFlow() = balanceFlow.asStateFlow()

    /**
     * Returns null both for the empty string written by setChestOpenTimeMillis(null) and for any
     * text that is not a Long.
     */
    override fun getChestOpenTimeMillis() = _chestOpenTimeMillis.toLongOrNull()

    override fun setChestOpenTimeMillis(timeMillis: Long?) {
        _chestOpenTimeMillis = timeMillis?.toString() ?: ""
    }

    override fun getShouldShowPulseAnimationHotFlow() = shouldShowPulseAnimationHotFlow.asStateFlow()

    /**
     * Once false, the stored flag keeps the animation hidden across restarts, because the flow is
     * seeded from it.
     */
    override fun hidePulseAnimationHot() {
        _shouldShowPulseAnimationHot = false
        shouldShowPulseAnimationHotFlow.value = false
    }

    override fun hideRateScreen() {
        shouldShowRateScreen = false
    }

    // Only updates the in-memory flow; the stored preference is left unchanged.
    override fun setSearchIsOnline(isOnline: Boolean) {
        searchIsOnlineFlow.value = isOnline
    }

    override fun getUserFlow() = userFlow.asStateFlow()
    override fun setUser(user: User) {
        // Skips both the JSON write and the flow update when the user equals the current one, so
        // collectors of userFlow and searchSettingsFlow see no repeat.
        if (user == userFlow.value) return
        gsonUser = gson.toJson(user)
        userFlow.value = user
    }

    override fun clearCache() {
        // The empty string makes init skip parsing on the next construction.
        gsonUser = ""
        userFlow.value = null
    }

    /**
     * Returns null when the stored name is empty or matches no constant, e.g. after a constant is
     * renamed.
     */
    override fun getChestTimerType() =
        ChestTimerType.values().find { it.name == _chestTimerTypeName }

    override fun setChestTimerType(type: ChestTimerType?) {
        _chestTimerTypeName = type?.name ?: ""
    }

    /**
     * Runs after all the property initializers above, so userFlow already exists; the cold
     * searchSettingsFlow picks up the restored user when it is collected.
     */
    init {
        val userDataString = gsonUser
        if (userDataString.isNotEmpty()) {
            userFlow.value = gson.fromJson(userDataString, User::class.java)
        }
    }

    /**
     * Stores a value in [prefs] under a key derived from the delegated property's name.
     */
    class PrefDelegate<T : Any>(
        private val clazz: KClass<T>,
        private val prefs: SharedPreferences,
        private val default: T?,
    ) : ReadWriteProperty<Any?, T> {

        /**
         * Dispatches on the declared class, not on the stored value; a null default becomes that
         * type's zero value, so a missing key yields that zero value rather than null.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val key = prefKey(property)
            return when (clazz) {
                Int::class -> prefs.getInt(key, default as? Int ?: 0) as T
                Long::class -> prefs.getLong(key, default as? Long ?: 0L) as T
                Float::class -> prefs.getFloat(key, default as? Float ?: 0f) as T
                Boolean::class -> prefs.getBoolean(key, default as? Boolean ?: false) as T
                String::class -> prefs.getString(key, default as? String ?: "") as T
                Set::class -> prefs.getStringSet(key, default as? Set<String> ?: emptySet()) as T
                // Lists are kept as string sets, so reading one back gives the set's elements in
                // no fixed order, with duplicates gone.
                List::class -> prefs.getStringSet(
                    key,
                    (default as? List<String>)?.toSet() ?: emptySet(),
                )!!.toList() as T
                else -> throw TypeCastException("Not yet implemented for class: $clazz")
            }
        }

        /**
         * Elements of a Set or List that are not strings are dropped before storing; an
         * unsupported type throws TypeCastException before anything is written.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val key = prefKey(property)
            val editor = prefs.edit()
            when (value) {
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is String -> editor.putString(key, value)
                is Set<*> -> editor.putStringSet(key, value.mapNotNull { it as? String }.toSet())
                is List<*> -> editor.putStringSet(key, value.mapNotNull { it as? String }.toSet())
                else -> throw TypeCastException("Not yet implemented for class: $clazz")
            }
            // commit writes synchronously on the calling thread, and its result is ignored.
            editor.commit()
        }

        // Turns a camel-case property name into an upper-case key with the "PREF_KEY_" prefix.
        private fun prefKey(property: KProperty<*>): String =
            property.name.asSequence()
                .joinToString(separator = "", prefix = "PREF_KEY_") {
                    // Each upper-case letter gets an underscore before it, e.g. tutorialCounter
                    // becomes tutorial_Counter and then PREF_KEY_TUTORIAL_COUNTER.
                    if (it.isUpperCase()) "_$it" else it.toString()
                }
                .uppercase(Locale.ROOT)
    }
}
