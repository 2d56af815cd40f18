/*
 * Answers true and increments the stored tutorialCounter while it is below 2. Starting from 0, the
 * first two calls return true and every later call returns false.
 */
package app.usecase4

import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RatePromptUseCase(
    private val settingStore: SettingsStore,
) : UseCase<Unit, Boolean>() {

    override val dispatcher: CoroutineDispatcher get() = Dispatchers.IO

    override suspend fun execute(parameters: Unit): Boolean = settingStore.run {
        if (tutorialCounter < 2) {
            tutorialCounter += 1
            true
        } else {
            false
        }
    }
}
