/*
 * Contract pairing an integer id with a label that may be null.
 */
package app.feature

interface LabeledIdentity {
    fun getId(): Int
    fun getLabel(): String?
}
