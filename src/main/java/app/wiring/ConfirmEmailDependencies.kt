/*
 * Provides the confirm-e-mail feature's repositories, navigator, router and scope. The verifier
 * and the ConfigUpdater are built once, when the object is constructed, so the two getters that
 * return them hand back the same objects every time. The remaining getters read App at each call.
 */
package app.wiring

import app.component.ComponentScope
import confirmemail.ConfirmEmailComponent
import com.vellazo.dating.chat.to.meet.App
import app.di8.FeatureComponent
import app.di8.FeatureComponentHolder
import com.vellazo.dating.chat.to.meet.di.dependencies.EmailVerifierImpl

class ConfirmEmailDependencies(
    private val app: App,
    override val dependencies: ComponentScope<*>,
) : ConfirmEmailComponent {
    // The verifier wraps the app's confirm-e-mail feature component.
    private val dataHolder = EmailVerifierImpl(FeatureComponentHolder.factory.getComponent() as FeatureComponent)
    /**
     * Initialized after the verifier, in declaration order. If the holder's component is not a
     * FeatureComponent, the cast above throws ClassCastException and construction stops before
     * this line.
     */
    private val dependencyHolder = ConfigUpdater()
    override fun getConfirmRepository() = app.settingStore
    override fun getCreateConfirmEmailRepository() = dataHolder
    override fun getScope() = dependencyHolder
    override fun getNavigator() = app.toastManager
    override fun getRouter() = app.userManager
}
