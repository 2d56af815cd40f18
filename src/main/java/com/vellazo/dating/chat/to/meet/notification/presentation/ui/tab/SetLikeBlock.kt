/*
 * Sends a like for one profile, then reloads the page without the loading state.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.SetLikeUseCase

class SetLikeBlock(
    private val model: NotificationTabViewModel,
    private val profile: Profile

) {
    suspend fun invoke() {
        model.setLikeUseCase.invoke(
            SetLikeUseCase.Param(
                userId = profile.userId,
                publicId = profile.publicId
            )
        ).let {
            // Runs only after the like returns. If the use case throws, no reload happens.
            model.refresh(false)
        }
    }
}
