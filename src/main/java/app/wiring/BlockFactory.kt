/*
 * A component with no api dependencies whose factory is the given ModuleDependenciesFactory,
 * stored as a function type and returned unchanged.
 */
package app.wiring

import app.component.ComponentDependencies
import app.component.NoApiComponent
import app.module.ModuleDependencies

class BlockFactory(block: ModuleDependenciesFactory) :
  NoApiComponent<ModuleDependencies>() {

  @JvmField
  val block: (ComponentDependencies<ModuleDependencies>) -> ModuleDependencies = block

  override fun factory(): (ComponentDependencies<ModuleDependencies>) -> ModuleDependencies {

    return block
  }

}
