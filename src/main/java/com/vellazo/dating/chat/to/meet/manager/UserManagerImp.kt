/*
 * Assembles a User from profile, edit and settings data, filling in defaults for an unset age
 * range and an empty gender preference. loadUser fetches that data through the use case, runs it
 * through buildUser and saves the result to the settings store.
 */
package com.vellazo.dating.chat.to.meet.manager

import app.domain.contracts.ItemListProvider
import app.domain.contracts.UserRepository
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.domain.usecase.GetUserInfoUseCase
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.User
import com.vellazo.dating.chat.to.meet.entity.UserEditData
import com.vellazo.dating.chat.to.meet.entity.UserSettingsEditData

class UserManagerImp(
    private val ageManager: ItemListProvider,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val settingStore: SettingsStore,
) : UserRepository {
    override fun buildUser(
        profile: Profile,
        editData: UserEditData,
        settingsEditData: UserSettingsEditData,
        photos: List<String>
    ): User {
        // Fill in a default age range around the user's own age when none is set
        val updatedEditData = editData.takeIf {
            // A zero in either bound counts as unset, so both bounds are recomputed together.
            it.lookingForMinAge != 0 && it.lookingForMaxAge != 0
        } ?: run {
            val age = profile.getActualAge()
            // The list must not be empty, since first and last throw on it; its ends act as the
            // lowest and highest allowed ages.
            val ages = ageManager.getItems()
            // With items from 18 to 80, age 25 gives 18 to 30, age 40 gives 28 to 45, and age 78
            // gives 66 to 80 because the upper bound is capped.
            val minAge = if (age < 30) {
                ages.first()
            } else {
                age - 12
            }
            val maxAge = age + 5
            editData.copy(
                lookingForMinAge = maxOf(minAge, ages.first()),
                lookingForMaxAge = maxOf(ages.first(), minOf(maxAge, ages.last()))
            )
        }
        val updatedSettingEditData = settingsEditData.takeIf {
            // Only an empty list is replaced, with a single female preference.
            it.lookingFor.isNotEmpty()
        } ?: run {
            settingsEditData.copy(
                lookingFor = listOf(Gender.FEMALE)
            )
        }
        return User(
            profile,
            updatedEditData,
            updatedSettingEditData,
            photos
        )
    }

    override suspend fun loadUser(): User {
        val userInfo = getUserInfoUseCase(Unit)
        return buildUser(
            profile = userInfo.profile,
            editData = userInfo.editData,
            settingsEditData = userInfo.settingsEditData,
            photos = userInfo.photos
        ).also {
            // The stored user carries the filled-in defaults, matching what the caller receives.
            settingStore.setUser(it)
        }
    }
}
