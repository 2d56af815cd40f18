/*
 * Chat failures built on BaseError. InsufficientBalance carries the message id and an optional
 * chat message and names a string resource, while Unknown keeps only optional text and leaves
 * errorResId at 0.
 */
package com.vellazo.dating.chat.to.meet.chat.repository.api.model

import androidx.annotation.StringRes
import chat2.ChatMessages
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseError

abstract class ChatError(
	override val message: String? = null,
	@StringRes override val errorResId: Int = 0,
) : BaseError(message) {
	
	data class InsufficientBalance(
		val messageId: String,
		val chatMessage: ChatMessages?,
	) : ChatError(errorResId = R.string.insufficient_balance)
	
	data class Unknown(override val message: String? = null) : ChatError(message)
}
