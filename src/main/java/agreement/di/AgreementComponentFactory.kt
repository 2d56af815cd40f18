/*
 * Turns supplied dependencies into a Dagger-built agreement component; each invoke builds a new
 * component instance through the generated builder.
 */
package agreement.di

class AgreementComponentFactory : (AgreementDependencies) -> AgreementFragmentInjector {

    override fun invoke(dependencies : AgreementDependencies): AgreementFragmentInjector {
        return DaggerAgreementComponent.builder().agreementDependencies(dependencies).build()
    }

}
