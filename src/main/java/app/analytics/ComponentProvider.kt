/*
 * Exposes the analytics component from one shared holder, which builds it through
 * DependencyFactory with type 0.
 */
package app.analytics

import app.component.LazyComponentHolder

object ComponentProvider {

  @JvmField
  val factory: LazyComponentHolder<AppComponent, AppDependencies, Any?> =
      LazyComponentHolder(DependencyFactory(0))

  @JvmStatic
  val component: AppComponent
    get() = factory.getComponent() as AppComponent

  @JvmStatic
  fun get(): AppComponent = component
}
