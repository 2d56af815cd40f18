/*
 * Exposes one shared LazyComponentHolder built around AgreementComponentFactory.
 */
package agreement.di

import app.component.LazyComponentHolder

object AgreementComponentHolder {

    val FACTORY = LazyComponentHolder<Any, AgreementDependencies, AgreementFragmentInjector>(AgreementComponentFactory())

}
