/*
 * Use case that trades a Facebook AccessToken for a nullable string by delegating to
 * AuthRepository.exchangeFacebookToken, running on the IO dispatcher.
 */
package app.usecase.ages

import app.auth2.AuthRepository
import com.facebook.AccessToken
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SocialAuthUseCase(
    val socialAuthManager: AuthRepository
) : UseCase<AccessToken, String?>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * A null from the repository is returned as is.
     */
    override suspend fun execute(parameters: AccessToken): String? {
        return socialAuthManager.exchangeFacebookToken(parameters)
    }
}
