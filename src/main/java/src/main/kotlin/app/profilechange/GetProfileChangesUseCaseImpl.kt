package app.profilechange

import com.vellazo.dating.chat.to.meet.domain.profilechange.usecase.ProfileChangesFlow
import profile.online.OnlineProfileRepository

class GetProfileChangesUseCaseImpl(
    private val onlineProfileRepository: OnlineProfileRepository,
) : GetProfileChangesUseCase {

    /**
     * Each call builds a new ProfileChangesFlow around a fresh observeKeys() result.
     */
    override fun invoke(): ProfileChangesFlow {
        return ProfileChangesFlow(onlineProfileRepository.observeKeys())
    }
}
