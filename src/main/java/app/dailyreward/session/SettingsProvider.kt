/*
 * Adds no members to BaseNetworkComponent, and ProviderHolder uses it as a type argument.
 */
package app.dailyreward.session

import app.component.BaseNetworkComponent

interface SettingsProvider : BaseNetworkComponent
