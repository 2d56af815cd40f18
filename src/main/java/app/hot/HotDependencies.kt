package app.hot

import app.hot.di.ScreenDependencies

/** The wiring's name for the hot screen's dependencies (ScreenDependencies, built by MainFeatureApi). */
typealias HotDependencies = ScreenDependencies
