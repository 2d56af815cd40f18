package app.profilechange

import com.vellazo.dating.chat.to.meet.domain.profilechange.usecase.ProfileChangesMapFlow

interface GetProfileChangesUseCase {

    /**
     * Returns a ProfileChangesMapFlow that callers collect to follow profile changes.
     */
    operator fun invoke(): ProfileChangesMapFlow
}
