package com.vellazo.dating.chat.to.meet.user.repository.internal.model

import androidx.annotation.Keep
import f7.b_2

/**
 * Unlike PaidActionResponse, errorText here is non-null.
 */
@Keep
internal data class SaveBonusResponse(
    @b_2("errorText") val errorText: String,
    @b_2("success") val success: Boolean,
    @b_2("status") val status: Boolean,
)
