/*
 * Wraps toast text, and its only public constructor fixes the title to one string resource.
 */
package app.domain.contracts

import com.vellazo.dating.chat.to.meet.R

data class ToastMessage private constructor(
    val titleResId: Int,
    val message: String,
) {
    constructor(message: String) : this(R.string.confirmation_email_send_to, message)

    override fun toString(): String = "Toast(titleResId=$titleResId, message=$message)"
}
