/*
 * Contract for marking the agreement as applied and checking whether it is.
 */
package app.agreement

interface AgreementRepository {

    fun applyAgreement()

    fun isAgreementApplied(): Boolean
}
