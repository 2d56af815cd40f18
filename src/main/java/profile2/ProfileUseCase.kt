/*
 * Use case that declares Dispatchers.IO as its dispatcher and returns whatever
 * ProfileLookup.getProfile gives for the public id in Params.
 */
package profile2

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import di.ProfileLookup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ProfileUseCase(
    private val profileContract: ProfileLookup
) : UseCase<Any?, Any?>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Any?): Any? {
        // This cast throws ClassCastException when params is null or is not a Params.
        params as Params
        return profileContract.getProfile(params.publicId)
    }

    data class Params(val publicId: String) {
        override fun toString(): String = "Param(publicId=$publicId)"
    }
}
