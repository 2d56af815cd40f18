package app.wiring

import com.vellazo.dating.chat.to.meet.App

class AppProvider(@JvmField val app: App, @JvmField val kind: Int) :
  () -> Any? {
  /**
   * Every call builds a new component. Kind 0 yields the AccountDependencies, and any other kind
   * yields the confirm-e-mail feature's app.di8.AppDependencies.
   */
  override fun invoke(): Any? {
    return when (kind) {
      0-> {
        AccountFeatureDefinition(FeatureDialogLambda(app, 0)).create()
      }
      else ->{
        // The confirm-e-mail feature's dependencies, over the config and price apis.
        BlockFeatureDefinition(DependenciesFactory(app)).create()
      }
    }
  }
}
