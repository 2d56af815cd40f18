package repository.model

import f7.b_2

/**
 * Every field is nullable, so callers must tell an absent count apart from zero. Note that the
 * bonus field uses the key "dBalance".
 */
data class CounterResponse(
    @b_2("balance")
    val balance: Long?,
    @b_2("dBalance")
    val bonus: Long?,
    @b_2("ilikeCount")
    val iLikeCount: Long?, // nullable
    @b_2("likedCount")
    val likedCount: Long?, // nullable
    @b_2("likedYouMatchedCount")
    val likedYouMatchedCount: Long?, // nullable
    @b_2("msgCount")
    val messageCount: Long?, // nullable
    @b_2("visitorsCount")
    val visitorCount: Long?, // nullable
)
