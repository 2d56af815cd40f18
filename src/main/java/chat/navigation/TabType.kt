/*
 * Closed set of five singleton tab kinds, compared by identity.
 */
package chat.navigation

sealed interface TabType {
    object TabKindA: TabType
    object TabKindB: TabType
    object TabKindC: TabType
    object TabKindD: TabType
    object TabKindE: TabType
}
