/*
 * Exposes an agreement repository from a component that extends the base component contract.
 */
package app.chat.di3

import app.agreement.AgreementRepository
import app.component.BaseComponent

interface ChatComponent : BaseComponent {

    fun agreementRepository(): AgreementRepository
}
