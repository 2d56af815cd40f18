package app.report

import f7.b_2

/**
 * reasonId is tagged reportType, customMessage is tagged message, and customMessage may be null.
 */
data class ReportBody(
    @b_2("publicId")
    val publicId: String,

    @b_2("reportType")
    val reasonId: Int,

    @b_2("message")
    val customMessage: String?,
)
