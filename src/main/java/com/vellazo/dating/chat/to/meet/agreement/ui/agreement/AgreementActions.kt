/*
 * One-shot commands the view model sends for the fragment to perform.
 */
package com.vellazo.dating.chat.to.meet.agreement.ui.agreement

sealed interface AgreementActions {
    class OpenUrl(val url: String) : AgreementActions
    object Dismiss : AgreementActions
}
