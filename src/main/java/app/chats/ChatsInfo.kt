/*
 * Bundles a list of Profile entries with a list of ChatData entries; equality and hashing compare
 * both lists element by element, in order, so equal contents give equal objects.
 */
package app.chats

import com.vellazo.dating.chat.to.meet.entity.Profile

import chat.model.ChatData

data class ChatsInfo(

		val wantChats: List<Profile>,
		val chats: List<ChatData>
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ChatsInfo) return false

		if (wantChats != other.wantChats) return false
		if (chats != other.chats) return false

		return true
	}

	override fun hashCode(): Int {
		var result = wantChats.hashCode()
		result = 31 * result + chats.hashCode()
		return result
	}
}
