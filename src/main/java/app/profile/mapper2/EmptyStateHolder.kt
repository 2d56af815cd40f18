/*
 * A second memberless internal singleton object, usable only within the module.
 */
package app.profile.mapper2

internal object EmptyStateHolder
