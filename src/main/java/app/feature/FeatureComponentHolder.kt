package app.feature

import app.component.LazyComponentHolder
import presentation.nav.UserEditNavigator

object FeatureComponentHolder {
    @JvmField
    val holder: LazyComponentHolder<Any,
            AppComponent, UserEditNavigator> =
        LazyComponentHolder { dependencies -> DaggerFeatureComponent.factory().create(dependencies) }

    @JvmStatic
    fun get(): UserEditNavigator = holder.getComponent()
}
