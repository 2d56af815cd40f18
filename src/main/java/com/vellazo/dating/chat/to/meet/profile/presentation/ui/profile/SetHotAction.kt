/*
 * Applies a hot choice for the shown profile in one of two ways: it either closes the screen with
 * the choice as its result, or it saves the choice and refreshes the like state.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.core.os.bundleOf
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.SetHotUseCase
import chest.model.UserProfile

/** Extracted lambda from [ProfileViewModel.setHot]. */
class SetHotAction(
    private val model: ProfileViewModel,
    private val hot: Boolean,
    private val userProfile: UserProfile,
) {
    suspend fun run() {
        val tag = model.sourceTag
        val key = model.sourceDetail

        // The result path needs both values. If only one is set, for example a tag with a null
        // key, the choice is saved instead.
        if (tag != null && key != null) {
            val bundle = bundleOf(key to hot)
            model._eventFlow.send(
                ProfileViewEffect.CloseScreenWithResult(tag, bundle),
            )
        } else {
            val id = userProfile.profileInfo
            model.setHotUseCase(
                SetHotUseCase.Param(
                    publicId = id.publicId,
                    userId = id.userId,
                    isHot = hot,
                    isLiked = id.isLiked,
                ),
            )
            // This runs only after the use-case call has returned, so the local state follows the
            // saved value.
            model.updateLikeState(hot)
        }
    }
}
