/*
 * Implements SettingsProvider by holding only the network scope passed in at construction.
 */
package app.wiring

import app.component.ComponentScope
import app.component.BaseNetworkComponent
import app.dailyreward.session.SettingsProvider

class PriceDependencyHolder(
    override val dependencies: ComponentScope<out BaseNetworkComponent>
) : SettingsProvider
