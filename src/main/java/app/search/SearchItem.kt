/*
 * Pairs a chat's user data with the action that runs when its search row is tapped.
 */
package app.search

import chat.model.ChatMessageUserData

data class SearchItem(
  val chat: ChatMessageUserData,
  val onItemClicked: () -> Unit
)
