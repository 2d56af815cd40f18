/*
 * Passes the public id from Param to the request source's loadRequest and returns its result
 * unchanged as Any?, with the dispatcher set to Dispatchers.IO.
 */
package app.usecase

import app.hot.di.RequestSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class GetUserProfileUseCase(
    val profileRepository: RequestSource
) : UseCase<GetUserProfileUseCase.Param, Any?>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Param): Any? {
        return profileRepository.loadRequest(parameters.publicId)
    }

    data class Param(val publicId: String)
}
