/*
 * A component with no api dependencies whose factory is the given DispatchingFunction, returned as
 * is, taking a ChatDependencies scope.
 */
package app.wiring

import app.chat.di3.ChatDependencies
import app.di5.DispatchingFunction
import app.component.ComponentScope
import app.component.NoApiComponent

class ConfigFactory(block: DispatchingFunction) :
  NoApiComponent<ChatDependencies>() {

  @JvmField
  val block: DispatchingFunction = block

  override fun factory(): (ComponentScope<ChatDependencies>) -> Any {
    return block
  }
}
