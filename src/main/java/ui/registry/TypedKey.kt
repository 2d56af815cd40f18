/*
 * Marker interface extending BaseNetworkComponent, with no members of its own.
 */
package ui.registry

import app.component.BaseNetworkComponent

interface TypedKey : BaseNetworkComponent
