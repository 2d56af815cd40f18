/*
 * Request body naming one user, serialized under the key id.
 */
package chat

import com.google.gson.annotations.SerializedName

data class SetFavoriteBody(
    @SerializedName("id")
    val userId: String
)
