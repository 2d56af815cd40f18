package reactionsetup

import app.di10.AppFeatureDispatcher

/**
 * The block of NetworkFeatureComponent: AppFeatureDispatcher of any kind but 0 builds the hot repository's
 * dependencies (ReactionNetworkDependencies) from the app, the scope and the profile repository api. App.onCreate
 * hands `NetworkFeatureComponent(AppFeatureDispatcher(app, 1)).create()` to hot.di2.HotComponentHolder.
 */
typealias ApiRetrofitFactory = AppFeatureDispatcher
