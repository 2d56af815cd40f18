/*
 * Groups a profile with its two edit-data objects and an optional list of photo strings.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
data class User(
    val profile: Profile,
    val userEditData: UserEditData,
    val userSettingsEditData: UserSettingsEditData,
    val photos: List<String>?,
)
