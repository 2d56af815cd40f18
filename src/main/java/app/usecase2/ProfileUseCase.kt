/*
 * Fetches a UserProfile by public id from SearchRemoteSource and declares Dispatchers.IO as its
 * dispatcher for the UseCase base.
 */
package app.usecase2

import app.api.SearchRemoteSource
import chest.model.UserProfile
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ProfileUseCase(
    private val profileRepository: SearchRemoteSource
): UseCase<ProfileUseCase.Param, UserProfile>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Carries only the public id; execute hands it unchanged to fetchProfile and returns that
     * result as is.
     */
    data class Param(
        val publicId: String,
    )

    override suspend fun execute(request: Param) : UserProfile = with(request) {
        profileRepository.fetchProfile(publicId)
    }
}
