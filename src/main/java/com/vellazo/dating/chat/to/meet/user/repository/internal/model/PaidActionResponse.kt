package com.vellazo.dating.chat.to.meet.user.repository.internal.model

import androidx.annotation.Keep
import f7.b_2

@Keep
internal data class PaidActionResponse(
    @b_2("errorCode") val errorCode: String?,
    @b_2("errorText") val errorText: String?,
    @b_2("success") val success: Boolean,
    @b_2("balance") val balance: Int?,
)
