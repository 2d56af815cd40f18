/*
 * Feature component that exposes the verification sender and the confirm-e-mail repository.
 */
package app.di8

import app.component.BaseComponent

interface FeatureComponent: BaseComponent {
    val verificationSender: VerificationSender

    val confirmEmailRepository: ConfirmEmailRepository
}
