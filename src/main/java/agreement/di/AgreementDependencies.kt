/*
 * Lists what the host must hand the agreement component beyond BaseNetworkComponent; Dagger reads
 * each accessor as a binding for its return type.
 */
package agreement.di

import app.agreement.AgreementRepository
import app.component.BaseNetworkComponent
import push.PushPermissionManager
import ads.StartUpAdManager

interface AgreementDependencies : BaseNetworkComponent {
    fun sessionStore(): AgreementRepository
    fun networkRepository(): PushPermissionManager
    fun navigator(): StartUpAdManager
}
