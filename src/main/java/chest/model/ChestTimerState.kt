/*
 * Sealed state of a chest timer for a ChestTimerType: either Available, or Waiting with a
 * millisecond value. Each subclass writes its own value equality, so two states built from the
 * same values compare equal. A when over the state can cover both cases without an else branch.
 */
package chest.model

import com.vellazo.dating.chat.to.meet.entity.ChestTimerType

sealed class ChestTimerState(open val chestTimerType: ChestTimerType) {
    /**
     * Available never equals Waiting, even with the same chestTimerType, because equals checks the
     * subclass first.
     */
    class Available(override val chestTimerType: ChestTimerType) : ChestTimerState(chestTimerType) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Available) return false
            return chestTimerType == other.chestTimerType
        }

        override fun hashCode(): Int {
            return chestTimerType.hashCode()
        }

        override fun toString(): String {
            return "Available(chestTimerType=$chestTimerType)"
        }
    }

    class Waiting(val timeMillis: Long, override val chestTimerType: ChestTimerType) :
        ChestTimerState(chestTimerType) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Waiting) return false
            if (chestTimerType != other.chestTimerType) return false
            return timeMillis == other.timeMillis
        }

        override fun hashCode(): Int {
            var result = chestTimerType.hashCode()
            result = 31 * result + timeMillis.hashCode()
            return result
        }

        override fun toString(): String {
            return "Waiting(chestTimerType=$chestTimerType, timeMillis=$timeMillis)"
        }
    }
}
