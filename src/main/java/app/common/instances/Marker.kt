/*
 * A stateless singleton with no members; only its identity distinguishes it.
 */
package app.common.instances

object Marker
