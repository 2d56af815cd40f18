package di2

import app.profilechange.GetProfileChangesUseCaseImpl

/**
 * The profile-changes component app.ads.ServiceFactory kind 2 builds: one use case over the app's
 * online-profile repository, made with the component.
 */
class ComponentImpl(dependencies: AppComponent) : ScreenComponent {
    override val coordinator = GetProfileChangesUseCaseImpl(dependencies.purchaseStore)
}
