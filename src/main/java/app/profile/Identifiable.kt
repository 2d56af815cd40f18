/*
 * Supplies one read-only string identifier through a single property.
 */
package app.profile

interface Identifiable {
    val identifier: String
}
