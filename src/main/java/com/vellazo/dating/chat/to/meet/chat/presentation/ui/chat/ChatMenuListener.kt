/*
 * Handles taps on the chat toolbar menu. Each known item logs an analytics event, then acts
 * through the fragment's chat view model, either by calling it directly or by sending a navigation
 * effect on its events channel.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.vellazo.dating.chat.to.meet.R

internal class ChatMenuListener(
    private val fragment: ChatFragment
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        fragment.chatViewModel.apply {

            when (item.itemId) {
                R.id.add_to_favorite -> {
                    analytics.logEvent("chat_SettingsAddFavorits")
                    // The add and remove items both call the same setFavorite.
                    setFavorite()
                }
                R.id.remove_from_favorite -> {
                    analytics.logEvent("chat_SettingsDeleteFavorits")
                    setFavorite()
                }
                R.id.refresh -> {
                    analytics.logEvent("chat_SettingsRefresh")
                    refresh()
                }
                R.id.complain -> {
                    analytics.logEvent("chat_SettingsAbuse")
                    val navDirections = chatNavigationManager.toComplaint(publicId)
                    // trySend does not suspend, so it can be called from this click callback.
                    events.trySend(ChatEffect.ShowScreen(navDirections))
                }
                R.id.more -> {
                    analytics.logEvent("chat_Settings")
                }
            }
        }
        // Every click counts as handled, including ids not matched above.
        return true
    }
}
