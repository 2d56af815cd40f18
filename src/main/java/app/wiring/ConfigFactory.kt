package app.wiring

import app.chat.di3.ChatDependencies
import app.chat.di.ChatDependenciesFactory
import app.component.ComponentDependencies
import app.component.NoApiComponent

class ConfigFactory(block: ChatDependenciesFactory) :
  NoApiComponent<ChatDependencies>() {

  @JvmField
  val block: (ComponentDependencies<ChatDependencies>) -> ChatDependencies = block

  /**
   * Always returns the block given to the constructor. Nothing is created until the caller invokes
   * it.
   */
  override fun factory(): (ComponentDependencies<ChatDependencies>) -> ChatDependencies {
    return block
  }
}
