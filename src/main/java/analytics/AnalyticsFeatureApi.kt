package analytics

/**
 * The analytics component (the Logger2 event logger) under the name the wiring uses; held by
 * app.analytics.ComponentProvider.factory.
 */
typealias AnalyticsFeatureApi = app.analytics.AppComponent
