/*
 * Gson request body that sends the user id and hot flag as id and isHot.
 */
package brivofen

import com.google.gson.annotations.SerializedName

data class BrivoFenBody(
    @SerializedName("id")
    private val userId: String?,
    @SerializedName("isHot")
    private val isHot: Boolean
)
