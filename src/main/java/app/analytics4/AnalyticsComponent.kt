/*
 * Component contract that exposes the TenjinTracker, built lazily by AnalyticsComponentHolder from
 * AnalyticsDependencies.
 */
package app.analytics4

import app.component.BaseComponent

interface AnalyticsComponent : BaseComponent {
    val tracker: TenjinTracker
}
