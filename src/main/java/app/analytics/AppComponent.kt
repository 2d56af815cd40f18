package app.analytics

import app.component.BaseComponent

/**
 * ComponentProvider exposes this type; its holder builds it with DependencyFactory type 0.
 */
interface AppComponent : BaseComponent {
  fun getLogger(): Logger2
}

/** The logger, as the wiring reads it (a property). */
val AppComponent.logger: Logger2 get() = getLogger()
