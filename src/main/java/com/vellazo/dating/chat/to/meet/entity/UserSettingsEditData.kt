/*
 * Settings update holding the list of genders the user wants to meet.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
data class UserSettingsEditData(
    val lookingFor: List<Gender>
)
