/*
 * Refreshes event stats on the IO dispatcher, through execute or a direct updateEventStats call.
 * Only when the repository fetch succeeds does it sync the bonus session and then ask the deleter
 * to remove pulled messages for each distinct public id among MESSAGE events.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import app.core.BonusRepository
import app.messages.PulledMessageDeleter
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.EventTag
import chest.model.Events
import event.EventRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class UpdateEventStatUseCase(
    private val eventRepository: EventRepository,
    private val moneyManager: BonusRepository,
    private val updateChatUseCase: PulledMessageDeleter
) : UseCase<Unit, Unit>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Unit) {
        updateEventStats()
    }

    suspend fun updateEventStats() {

        eventRepository.updateEventStat().onSuccess { events: Events ->
            // Any failure while syncing or updating chats is swallowed
            runCatching {
                // The session sync runs before any deletion, so if it throws, no pulled messages
                // are deleted for this fetch.
                moneyManager.syncSession()

                // Deduplicating by publicId sends one delete per id; for example, MESSAGE events
                // with ids a, a and b give two calls. VISIT and LIKE events are ignored.
                events.events
                    .filter {
                        it.tag == EventTag.MESSAGE
                    }
                    .distinctBy {
                        it.publicId
                    }
                    .onEach {
                        updateChatUseCase.deletePulledMessage(it.publicId)
                    }

            }
        }
    }
}
