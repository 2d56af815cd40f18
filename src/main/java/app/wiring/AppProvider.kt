package app.wiring

import app.account.AccountComponent
import app.present.PresentComponent
import com.vellazo.dating.chat.to.meet.App

class AppProvider(@JvmField val app: App, @JvmField val kind: Int) :
  () -> Any? {
  /**
   * Every call builds a new component. Kind 0 yields an AccountComponent, and any other kind
   * yields a PresentComponent.
   */
  override fun invoke(): Any? {
    return when (kind) {
      0-> {
        AccountComponentBuilder(AccountDependenciesBlock(app, 0)).create() as AccountComponent
      }
      else ->{
        val api = RetrofitFeatureApi(PresentActionImpl(app))
        val factory = api.factory()
        // The api object itself is passed first, followed by its three apis.
        factory(api, api.firstApi, api.secondApi, api.thirdApi) as PresentComponent
      }
    }
  }
}
