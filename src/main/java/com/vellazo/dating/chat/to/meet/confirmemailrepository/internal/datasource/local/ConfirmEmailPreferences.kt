/*
 * Declares storage for a pending email address and a reward flag, plus a suspending clear.
 */
package com.vellazo.dating.chat.to.meet.confirmemailrepository.internal.datasource.local

interface ConfirmEmailPreferences {
    var confirmEmail: String
    var shouldIncreaseCoins: Boolean
    suspend fun clear()
}
