/*
 * Gson model holding one bonus amount read from the JSON key amount.
 */
package repository.model

import com.google.gson.annotations.SerializedName

data class BonusBalanceResponse(
    @SerializedName("amount")
    val amount: Long,
)
