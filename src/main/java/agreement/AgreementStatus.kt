/*
 * Declares whether the user has accepted the agreement, and a way to record acceptance.
 */
package agreement

interface AgreementStatus {

    fun isAgreementApplied(): Boolean

    fun applyAgreement()
}
