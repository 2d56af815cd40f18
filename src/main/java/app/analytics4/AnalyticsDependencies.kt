/*
 * The analytics component's dependencies: only what BaseNetworkComponent declares, with nothing
 * added.
 */
package app.analytics4

import app.component.BaseNetworkComponent

interface AnalyticsDependencies : BaseNetworkComponent
