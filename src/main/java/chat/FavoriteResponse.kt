/*
 * Decoded reply to a favorite request: success and status flags plus optional error text.
 */
package chat

import com.google.gson.annotations.SerializedName

data class FavoriteResponse(
    @SerializedName("errorText")
    val errorText: String?,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("status")
    val status: Boolean
)
