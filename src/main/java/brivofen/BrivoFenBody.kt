package brivofen

import f7.b_2

/**
 * The fields are private and have no getters, so Kotlin callers can build this but not read it.
 */
data class BrivoFenBody(
    @b_2("id")
    private val userId: String?,
    @b_2("isHot")
    private val isHot: Boolean
)
