/*
 * Implements AgreementRepository by passing each call unchanged to the AgreementStatus it is
 * given, keeping no state of its own.
 */
package app.agreement

import agreement.AgreementStatus

class AgreementRepositoryImpl(
    private val agreementLocalDataSource: AgreementStatus,
) : AgreementRepository {

    override fun applyAgreement() {
        agreementLocalDataSource.applyAgreement()
    }

    override fun isAgreementApplied(): Boolean {
        return agreementLocalDataSource.isAgreementApplied()
    }
}
