/*
 * ViewModel that gets an AgreementFragmentInjector from the holder's factory once, at
 * construction, and keeps it.
 */
package app.store

import agreement.di.AgreementComponentHolder
import agreement.di.AgreementFragmentInjector
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class StoreHolder : BaseViewModel() {

    val store: AgreementFragmentInjector =
        AgreementComponentHolder.FACTORY.getComponent()
}
