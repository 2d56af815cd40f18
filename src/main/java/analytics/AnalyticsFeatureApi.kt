package analytics

import app.analytics.AppComponent

/** The wiring's name for the analytics api: app.analytics.AppComponent (held by app.analytics.ComponentProvider). */
typealias AnalyticsFeatureApi = AppComponent
