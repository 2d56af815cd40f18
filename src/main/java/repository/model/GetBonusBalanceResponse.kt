package repository.model

import f7.b_2

/**
 * Both fields are nullable, and an absent list is distinct from an empty one.
 */
data class GetBonusBalanceResponse(
    @b_2("bonusBalance")
    val bonusBalances: List<BonusBalanceResponse>?,
    @b_2("balance")
    val balance: Long?,
)
