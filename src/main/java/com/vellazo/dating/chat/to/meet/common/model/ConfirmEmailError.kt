/*
 * Defines an email-confirmation error whose only case, EmailAlreadyExists, keeps a null message
 * and the email_already_exists string resource.
 */
package com.vellazo.dating.chat.to.meet.common.model

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseError

sealed class ConfirmEmailError(
    final override val message: String? = null,
    final override val errorResId: Int = R.string.email_already_exists,
) : BaseError() {

    object EmailAlreadyExists : ConfirmEmailError()
}
