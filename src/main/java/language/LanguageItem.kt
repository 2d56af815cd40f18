/*
 * One selectable language entry with its position, display name, checked state and check callback.
 */
package language

data class LanguageItem(
    val index: Int,
    val displayName: String,
    val isChecked: Boolean,
    val onItemChecked: () -> Unit
)
