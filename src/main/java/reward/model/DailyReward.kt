/*
 * Value type for one daily reward entry: its day number, checked and received flags, and bonus
 * amount.
 */
package reward.model

data class DailyReward(
    val day: Int,
    val isChecked: Boolean,
    val isReceived: Boolean,
    val bonus: Int,
)
