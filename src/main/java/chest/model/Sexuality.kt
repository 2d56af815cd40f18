/*
 * Id and name pair whose data class equality compares both fields.
 */
package chest.model

data class Sexuality(
    val id: String,
    val name: String
)
