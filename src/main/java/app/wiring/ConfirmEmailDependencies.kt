package app.wiring

import app.component.ComponentScope
import confirmemail.ConfirmEmailComponent
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.di.dependencies.ConfirmEmailComponentDependency

class ConfirmEmailDependencies(
    private val app: App,
    override val dependencies: ComponentScope<out ConfirmEmailComponent>
) : ConfirmEmailComponent {
    // The repository wraps the app's feature component.
    private val dataHolder = ConfirmEmailComponentDependency.createConfirmEmailRepository(app.featureComponent)
    /**
     * A single instance, exposed through scope.
     */
    private val dependencyHolder = ConfirmEmailDependencies2(app)
    override val confirmRepository get() = app.settingStore
    override val createConfirmEmailRepository get() = dataHolder
    override val scope get() = dependencyHolder
    override val navigator get() = app.toastManager
    override val router get() = app.userRepository
}
