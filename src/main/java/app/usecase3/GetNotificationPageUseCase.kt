/*
 * Loads the profile list for one notification page type, choosing the repository call by PageType,
 * and declares Dispatchers.IO as the use case's dispatcher.
 */
package app.usecase3

import app.nav.actions.ProfileRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.model.PageType
import kotlinx.coroutines.Dispatchers

class GetNotificationPageUseCase(private val notificationRepository: ProfileRepository) :
    UseCase<PageType, List<Profile>>() {

    override val dispatcher = Dispatchers.IO

    override suspend fun execute(parameters: PageType): List<Profile> {
        // The when is an expression without else, so it covers every PageType; adding a value
        // fails compilation until it is mapped here. FAVOURITE is served by loadOnlineProfiles.
        return when (parameters) {
            PageType.LIKED -> notificationRepository.loadLikedProfiles()
            PageType.FAVOURITE -> notificationRepository.loadOnlineProfiles()
            PageType.MATCHES -> notificationRepository.loadMatchedProfiles()
            PageType.DISLIKED -> notificationRepository.loadPassedProfiles()
        }
    }
}
