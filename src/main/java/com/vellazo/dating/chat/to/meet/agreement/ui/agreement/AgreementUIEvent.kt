/*
 * Events that AgreementViewModel.onEvent handles: link urls, screen opening, and acceptance.
 */
package com.vellazo.dating.chat.to.meet.agreement.ui.agreement

sealed interface AgreementUIEvent {
    class OpenUrl(val url: String) : AgreementUIEvent
    object AgreementOpenedEvent : AgreementUIEvent
    object AcceptClick : AgreementUIEvent
}
