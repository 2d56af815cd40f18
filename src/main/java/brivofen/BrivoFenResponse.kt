/*
 * Gson-mapped reply holding an error text and a success flag; status is parsed but has no getter.
 */
package brivofen

import com.google.gson.annotations.SerializedName

data class BrivoFenResponse(
    @SerializedName("errorText")
    internal var errorText: String? = null,
    @SerializedName("success")
    internal var success: Boolean = false,
    @SerializedName("status")
    private var status: Boolean = false
) {
    fun getErrorText(): String? = errorText
    fun getSuccess(): Boolean = success
}
