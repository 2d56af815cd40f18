/*
 * Gson body for a report; reasonId and customMessage serialize as reportType and message.
 */
package app.report

import com.google.gson.annotations.SerializedName

data class ReportBody(
    @SerializedName("publicId")
    val publicId: String,

    @SerializedName("reportType")
    val reasonId: Int,

    @SerializedName("message")
    val customMessage: String?,
)
