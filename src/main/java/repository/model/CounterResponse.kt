/*
 * Maps the counters JSON object onto Kotlin names: dBalance becomes bonus, ilikeCount becomes
 * iLikeCount and msgCount becomes messageCount. Every field is a nullable Long, so an absent key
 * reads as null rather than zero.
 */
package repository.model

import com.google.gson.annotations.SerializedName

data class CounterResponse(
    @SerializedName("balance")
    val balance: Long?,
    @SerializedName("dBalance")
    val bonus: Long?,
    @SerializedName("ilikeCount")
    val iLikeCount: Long?, // nullable
    @SerializedName("likedCount")
    val likedCount: Long?, // nullable
    @SerializedName("likedYouMatchedCount")
    val likedYouMatchedCount: Long?, // nullable
    @SerializedName("msgCount")
    val messageCount: Long?, // nullable
    @SerializedName("visitorsCount")
    val visitorCount: Long?, // nullable
)
