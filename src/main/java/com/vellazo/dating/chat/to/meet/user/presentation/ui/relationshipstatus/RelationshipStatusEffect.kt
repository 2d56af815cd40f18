/*
 * One-shot events for a relationship status screen: loading, submit and cancel signals, plus a
 * message or an error, each carrying an ErrorMessage.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus

import app.message.ErrorMessage

sealed class RelationshipStatusEffect {
    object Loading : RelationshipStatusEffect()
    data class ShowMessage(val errorMessage: ErrorMessage) : RelationshipStatusEffect()
    object Submit : RelationshipStatusEffect()
    object Cancel : RelationshipStatusEffect()
    data class ShowError(val errorMessage: ErrorMessage) : RelationshipStatusEffect()
}
