/*
 * Value type holding two availability flags, isAvailable and isAvailable2x, with data class
 * equality.
 */
package reward.model

data class AvailableData(
    val isAvailable: Boolean,
    val isAvailable2x: Boolean,
)
