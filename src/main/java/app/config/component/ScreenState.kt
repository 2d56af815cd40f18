/*
 * Marks a network component type; it declares no members of its own.
 */
package app.config.component

import app.component.BaseNetworkComponent

interface ScreenState : BaseNetworkComponent
