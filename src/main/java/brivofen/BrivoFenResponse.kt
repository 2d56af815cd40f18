package brivofen

import f7.b_2

/**
 * Unless set, success defaults to false. Status is stored but has no getter.
 */
data class BrivoFenResponse(
    @b_2("errorText")
    private var errorText: String? = null,
    @b_2("success")
    private var success: Boolean = false,
    @b_2("status")
    private var status: Boolean = false
) {
    fun getErrorText(): String? = errorText
    fun getSuccess(): Boolean = success
}
