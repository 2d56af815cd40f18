/*
 * Pairs a relationship status id with a name, and equality compares both.
 */
package chest.model

data class RelationshipStatus(
    val id: String,
    val name: String
)
