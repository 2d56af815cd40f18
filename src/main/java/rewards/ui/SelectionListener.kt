/*
 * Callback for an integer choice. RewardScreenDependencies.getPresentManager returns this type.
 */
package rewards.ui

interface SelectionListener {
    fun onSelected(value: Int)
}
