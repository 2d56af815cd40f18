package app.usecase4

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import user.UserRepository

class UserUseCase(
    private val userRepository: UserRepository
) : UseCase<Unit, Long>() {

    /**
     * The server time (reward time) is fetched on the Default dispatcher, in milliseconds.
     */
    override val dispatcher: CoroutineDispatcher get() = Dispatchers.Default

    override suspend fun execute(parameters: Unit): Long {
        return userRepository.getRewardTime()
    }
}
