/*
 * Turns the events answer into Events in one pass: a Counter built from the answer's counter, and
 * an ArrayList of Event built from the answer's events in their original order.
 */
package mapper

import chest.model.Event
import chest.model.Events
import com.vellazo.dating.chat.to.meet.entity.Counter
import com.vellazo.dating.chat.to.meet.entity.EventTag
import com.vellazo.dating.chat.to.meet.entity.MessageType
import com.vellazo.dating.chat.to.meet.user.repository.internal.model.EventTagResponse
import repository.model.EventsResponse

/**
 * getEvents answer -> Events: missing counters read as 0; an event without a known tag is left out.
 */
object EventsMapper {
    fun toModel(response: EventsResponse): Events {
        val counter = response.counter
        // Each counter field defaults on its own. For example, a counter with balance 5 and bonus
        // null gives balance 5 and bonus 0.
        return Events(
            Counter(
                balance = counter.balance ?: 0,
                bonus = counter.bonus ?: 0,
                iLikeCount = counter.iLikeCount ?: 0,
                likedCount = counter.likedCount ?: 0,
                likedYouMatchedCount = counter.likedYouMatchedCount ?: 0,
                messageCount = counter.messageCount ?: 0,
                visitorCount = counter.visitorCount ?: 0,
            ),
            ArrayList(response.events.mapNotNull { event ->
                val tag = when (event.tag ?: return@mapNotNull null) {
                    // This is reached only for a non-null tag, because a null tag returns null
                    // from the mapNotNull lambda and that event is dropped. The three response
                    // tags map one to one.
                    EventTagResponse.VISIT -> EventTag.VISIT
                    EventTagResponse.LIKE -> EventTag.LIKE
                    EventTagResponse.MESSAGE -> EventTag.MESSAGE
                }
                // messageType stays null when the answer has none; otherwise its code goes through
                // MessageType.findByCode.
                Event(
                    tag = tag,
                    isMutual = event.isMutual,
                    avatar = event.avatar,
                    message = event.message,
                    publicId = event.publicId,
                    name = event.name,
                    userId = event.userId,
                    messageType = event.messageType?.let { MessageType.findByCode(it) },
                )
            }),
        )
    }
}
