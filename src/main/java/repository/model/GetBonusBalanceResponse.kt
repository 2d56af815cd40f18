/*
 * Holds a nullable list of bonus balances read from bonusBalance, plus a nullable balance.
 */
package repository.model

import com.google.gson.annotations.SerializedName

data class GetBonusBalanceResponse(
    @SerializedName("bonusBalance")
    val bonusBalances: List<BonusBalanceResponse>?,
    @SerializedName("balance")
    val balance: Long?,
)
