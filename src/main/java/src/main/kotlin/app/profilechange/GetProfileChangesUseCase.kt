package app.profilechange

import com.vellazo.dating.chat.to.meet.domain.profilechange.usecase.ProfileChangesFlow

interface GetProfileChangesUseCase {

    /**
     * Returns a ProfileChangesFlow that callers collect to follow profile changes.
     */
    fun invoke(): ProfileChangesFlow
}
