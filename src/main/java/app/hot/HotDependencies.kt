package app.hot

/**
 * What the hot screen and its send-message dialog need (DialogsFactory's dependencies), under the
 * name the wiring uses.
 */
typealias HotDependencies = app.hot.di.ScreenDependencies
