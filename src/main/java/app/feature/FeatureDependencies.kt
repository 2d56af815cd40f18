package app.feature

/**
 * What the search-profile graph (DependencyFactory kind 2) is built from: the network component that
 * PresenterFactoryHolder hands its factory (profile mapper and Retrofit).
 */
typealias FeatureDependencies = app.network.AppComponent
