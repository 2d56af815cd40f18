/*
 * Clears local state in a fixed sequence on the Default dispatcher rather than IO: the
 * subscription store, the push manager, the suspend task, config invalidation, the chat repository
 * and the reaction store.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import app.reactions.ReactionStore
import profile.remote.SuspendTask
import chat.di.ChatRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import app.state.DataSource2
import kotlinx.coroutines.Dispatchers
import push.PushManager
import app.core.SubscriptionStore

class LogoutUseCase(
    private val sessionManager: SubscriptionStore,
    private val pushManager: PushManager,
    private val authorizedManager: SuspendTask,
    private val configManager: DataSource2,
    private val chatRepository: ChatRepository,
    private val adReactionRepository: ReactionStore
) : UseCase<Unit, Unit>() {

    override val dispatcher = Dispatchers.Default

    /**
     * The steps run one after another; if one throws, the later ones are skipped and their data
     * stays.
     */
    override suspend fun execute(parameters: Unit) {
        sessionManager.clear()
        pushManager.clear()
        authorizedManager.run()
        configManager.invalidate()
        chatRepository.clear()
        adReactionRepository.clear()
    }
}
