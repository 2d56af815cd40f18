package com.vellazo.dating.chat.to.meet.profile.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Same constants as GenderText; only the SerializedName strings differ, digits here.
 */
@Keep
enum class GenderNumber {
    @SerializedName("1")
    MALE,

    @SerializedName("2")
    FEMALE
}
