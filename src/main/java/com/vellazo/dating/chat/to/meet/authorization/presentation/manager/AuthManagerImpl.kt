/*
 * Implements two session interfaces over injected collaborators: run delegates straight to the
 * auth repository's signOut, while clearSession runs its steps in sequence.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.manager

import app.auth2.AuthRepository
import app.auth2.AuthSessionSource
import app.locale.LocaleController
import app.profile.AwaitableAction
import app.profile.RemoteRequests
import app.settings.SettingsStore
import profile.remote.SuspendTask

class AuthManagerImpl(
    private val languageManager: LocaleController,
    private val profileContract: RemoteRequests,
    private val chestManager: AwaitableAction,
    private val settingStore: SettingsStore,
    private val socialAuthManager: AuthRepository,
) : AuthSessionSource,
    SuspendTask {

    override suspend fun run(): Any {
        return socialAuthManager.signOut()
    }

    override suspend fun clearSession() {
        // The current locale value is resolved to a long language name; a null result throws
        // IllegalArgumentException before any request, await or flag change happens.
        profileContract.sendCode(
            languageManager.getLanguageLongName(
                languageManager.localeFlow().value
            ) ?: throw IllegalArgumentException("Incorrect language code")
        )
        chestManager.awaitAction()
        // Reached only after both suspend calls return without throwing.
        settingStore.shouldShowSendMessageDialog = true
    }
}
