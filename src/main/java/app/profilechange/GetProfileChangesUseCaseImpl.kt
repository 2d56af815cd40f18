package app.profilechange

import com.vellazo.dating.chat.to.meet.domain.profilechange.usecase.ProfileChangesMapFlow
import profile.online.OnlineProfileRepository

class GetProfileChangesUseCaseImpl(
    private val onlineProfileRepository: OnlineProfileRepository,
) : GetProfileChangesUseCase {

    /**
     * Each call builds a new ProfileChangesMapFlow around a fresh observeKeys() result.
     */
    override fun invoke(): ProfileChangesMapFlow {
        return ProfileChangesMapFlow(onlineProfileRepository.observeKeys())
    }
}
