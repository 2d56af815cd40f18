package app.reference

/**
 * One row of a reference list page (looking-for gender, relationship status, body type,
 * sexuality): its title, whether it is the chosen one, and what a tap does.
 */
data class ReferenceItem(
    val title: String,
    val isChecked: Boolean,
    val onItemClicked: () -> Unit,
)
