package chatui

/** The wiring's name for the chat domain's dependencies (held by app.chat.di.componentFactory; ChatFeatureImpl implements them). */
typealias ChatDependencies = app.chat.di.ChatDependencies
