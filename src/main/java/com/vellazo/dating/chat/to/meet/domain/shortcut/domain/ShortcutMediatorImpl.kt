/*
 * Keeps the launcher's dynamic shortcuts in step with the user's three most recent chats while the
 * session state flow reports true. initialize starts one collection in the injected scope. Each
 * state change restarts the inner pipeline, which combines locale changes with the chat list, so
 * either one rebuilds the shortcuts. Every resulting list replaces all dynamic shortcuts, and any
 * error is logged and ends the collection.
 */
package com.vellazo.dating.chat.to.meet.domain.shortcut.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import chat.di.ChatRepository
import com.bumptech.glide.Glide
import app.domain.contracts.ProfileTextBuilder
import app.chat.deeplink.ChatLinkBuilder
import app.locale.LocaleController
import logging.ErrorLogger
import screen.IntentFactory
import screen.StateProvider
import shortcut.ShortcutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

class ShortcutMediatorImpl(
    private val context: Context,
    private val chatRepository: ChatRepository,
    private val imageManager: ProfileTextBuilder,
    private val scope: CoroutineScope,
    private val sessionManager: StateProvider,
    private val chatDeepLink: ChatLinkBuilder,
    private val intentManager: IntentFactory,
    private val languageManager: LocaleController
) : ShortcutMediator {

    /**
     * Handle of the running collection; after an error completes it, isActive is false, so
     * initialize can start a new one.
     */
    private var job: Job? = null

    override fun initialize() {
        // Repeated calls while collecting are ignored, so only one collector ever writes
        // shortcuts.
        if (job?.isActive == true) {
            return
        }

        job = sessionManager.stateFlow()
            .transformLatest {
                // transformLatest cancels the previous inner flow on each new state; a false state
                // emits nothing, so existing shortcuts are left as they were, not cleared.
                if (it) {
                    emitAll(
                        combine(languageManager.localeFlow(), getChatShortcuts()) { _, shortcuts ->
                            buildList { addAll(shortcuts) }
                        }
                    )
                }
            }
            .onEach { updateShortcuts(it) }
            .catch { ErrorLogger.error(it, "Could not update shortcuts") }
            .launchIn(scope)
    }

    private suspend fun updateShortcuts(shortcutList: List<Shortcut>) {
        // Everything is removed first, so a chat that dropped out of the top three loses its
        // shortcut.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)

        val shortcuts = shortcutList.map { shortcut ->
            val iconResId = shortcut.iconResId
            // A resource icon wins; the URL is fetched only when no resource id is set, which is
            // always the case for chat shortcuts built below.
            val bitmap = if (iconResId != null) {
                IconCompat.createWithResource(context, iconResId)
            } else {
                withContext(Dispatchers.IO) {
                    shortcut.iconUrl
                        ?.let { url ->
                            runCatching {
                                // Blocking 128×128 fetch on the IO dispatcher; a failed load
                                // yields a null icon instead of dropping the shortcut.
                                Glide.with(context)
                                    .asBitmap()
                                    .load(url)
                                    .centerCrop()
                                    .submit(128, 128)
                                    .get()
                            }.getOrNull()
                        }
                }?.let { IconCompat.createWithAdaptiveBitmap(it) }
            }

            // The deep link becomes the data of the factory's intent, and ACTION_VIEW is set
            // afterwards so it overrides whatever action the factory chose.
            val intent = Intent()
                .setData(Uri.parse(shortcut.url))
                .let { intentManager.buildIntent(context, it) }
                .setAction(Intent.ACTION_VIEW)

            // Using the user id as the shortcut id keeps one shortcut per chat partner.
            ShortcutInfoCompat
                .Builder(context, shortcut.id)
                .setIcon(bitmap)
                .setShortLabel(shortcut.label)
                .setLongLabel(shortcut.label)
                .setIntents(arrayOf(intent))
                .build()
        }

        ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
    }

    /**
     * Emits only when the ordered users of the top three chats change. A new message in the chat
     * already first leaves the same three users and emits nothing, and the final
     * distinctUntilChanged also drops lists equal to the previous one.
     */
    private fun getChatShortcuts(): Flow<List<Shortcut>> {
        return chatRepository
            .observeChats(true)
            .map { it.take(3) }
            .distinctUntilChangedBy { chats -> chats.map { it.user } }
            .map { chats ->
                chats.map { chat ->
                    Shortcut(
                        id = chat.user.userId,
                        label = chat.user.userName ?: "",
                        iconUrl = imageManager.buildThumbnailUrl(chat.user.avatarId ?: "", chat.user.avatar ?: ""),
                        url = chatDeepLink.buildLink(chat.user.userId)
                    )
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Input for one launcher shortcut; iconResId takes precedence over iconUrl when both are set.
     */
    data class Shortcut(
        val id: String,
        val label: String,
        val iconUrl: String?,
        val iconResId: Int? = null,
        val url: String
    )
}
