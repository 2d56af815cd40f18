package app.wiring

import app.component.ComponentScope
import app.holder.ConfigFactoryHolder

/**
 * ComponentFactory kind 0 builds this holder. It only carries the dependencies and adds no members
 * of its own.
 */
class DependencyHolder(
  @JvmField val dependencies: ComponentScope<ConfigFactoryHolder>
) : ConfigFactoryHolder
