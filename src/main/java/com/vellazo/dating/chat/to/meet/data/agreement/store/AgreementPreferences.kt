package com.vellazo.dating.chat.to.meet.data.agreement.store

/**
 * Whether the user has accepted the agreement, kept across launches.
 */
interface AgreementPreferences {
    var isAgreementApplied: Boolean
}
