/*
 * Pairs a Counter with an ordered list of Event values, compared element by element.
 */
package chest.model

import com.vellazo.dating.chat.to.meet.entity.Counter

class Events(
    val counter: Counter,
    events: ArrayList<Event>
) {
    /**
     * Holds the passed ArrayList itself under the List type. Later changes to that ArrayList show
     * here and change equals and hashCode.
     */
    val events: List<Event> = events

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Events) return false
        if (counter != other.counter) return false
        if (events != other.events) return false
        return true
    }

    override fun hashCode(): Int {
        var result = counter.hashCode()
        result = 31 * result + events.hashCode()
        return result
    }

    override fun toString(): String {
        return "Events(counter=$counter, events=$events)"
    }

}
