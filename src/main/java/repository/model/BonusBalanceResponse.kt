package repository.model

import f7.b_2

/**
 * Unlike the nullable totals elsewhere, amount is a non-null Long.
 */
data class BonusBalanceResponse(
    @b_2("amount")
    val amount: Long,
)
