/*
 * Component type the agreement factory returns; inject fills AgreementFragment's Dagger-injected
 * members.
 */
package agreement.di

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment

interface AgreementFragmentInjector : BaseComponent {

    fun inject(fragment: AgreementFragment)

}
