package app.wiring

import app.chat.di3.ChatDependencies
import app.chat.di.ChatDependenciesFactory
import app.component.ComponentScope
import app.component.NoApiComponent

class ConfigFactory(block: ChatDependenciesFactory) :
  NoApiComponent<ChatDependencies>() {

  @JvmField
  val block: (ComponentScope<ChatDependencies>) -> ChatDependencies = block

  /**
   * Always returns the block given to the constructor. Nothing is created until the caller invokes
   * it.
   */
  override fun factory(): (ComponentScope<ChatDependencies>) -> ChatDependencies {
    return block
  }
}
