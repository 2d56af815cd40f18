/*
 * Pairs one chat's data with the two click callbacks its row invokes.
 */
package app.chat.list

import chat.model.ChatData

data class ChatItem(
    val chat: ChatData,
    val onItemClicked: () -> Unit,
    val onFavoriteClicked: () -> Unit
)
