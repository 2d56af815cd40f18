/*
 * Wraps model safety entries as list rows, and each row's diff key comes from its model's key.
 */
package safety

sealed class SafetyItem(val key: String) {
    data class Header(
        val header: model.SafetyItem.Header
    ) : SafetyItem(header.key)

    data class Item(
        val item: model.SafetyItem.Item,
        val isExpanded: Boolean,
        val onTitleClicked: () -> Unit,
    ) : SafetyItem(item.key)
}
