/*
 * Marks a scope as producing network component type D; declares no members.
 */
package app.component

interface ComponentScope<D : BaseNetworkComponent>
