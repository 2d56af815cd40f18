/*
 * Keeps the agreement flag in AgreementPreferences, reading and writing it straight through with
 * no local copy.
 */
package agreement

import com.vellazo.dating.chat.to.meet.data.agreement.store.AgreementPreferences

class AgreementStatusImpl(
    val agreementPreferences: AgreementPreferences,
) : AgreementStatus {

    override fun isAgreementApplied(): Boolean =
        agreementPreferences.isAgreementApplied

    override fun applyAgreement() {
        // Acceptance only moves one way: no method here sets the flag back to false.
        agreementPreferences.isAgreementApplied = true
    }
}
