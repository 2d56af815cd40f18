/*
 * Maps each upstream nullable UserProfile to a thumbnail address, which the view model's
 * imageManager builds from the profile's user id and photo id, and emits it; a null profile emits
 * null.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import chest.model.UserProfile

class SendButtonMapCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<String?>,
    private val viewModel: ChatViewModel
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as UserProfile?)?.let { profile ->
            viewModel.imageManager.buildThumbnailUrl(
                profile.profileInfo.userId,
                profile.profileInfo.photoId
            )
        }.let { collector.emit(it) }
    }
}
