package app.wiring

import app.component.ComponentScope
import app.di2.ConfigComponent
import app.di8.AppDependencies
import di3.MainComponent
import com.vellazo.dating.chat.to.meet.App

class DependenciesFactory(@JvmField val app: App) :
  (
    ComponentScope<AppDependencies>, ConfigComponent, MainComponent) -> ComponentImpl {
  /**
   * Each call builds a new ComponentImpl, passing the arguments in constructor order:
   * dependencies, config, price.
   */
  override fun invoke(
    p1: ComponentScope<AppDependencies>,
    p2: ConfigComponent,
    p3: MainComponent
  ): ComponentImpl {
    return ComponentImpl(app, p1, p2, p3)
  }
}
