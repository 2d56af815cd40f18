/*
 * A TypedKey that only carries the component scope it is given.
 */
package app.wiring

import app.component.ComponentScope
import ui.registry.TypedKey

class DependencyHolder(
  override val dependencies: ComponentScope<TypedKey>
) : TypedKey
