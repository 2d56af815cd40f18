/*
 * ViewModel exposing the instance returned by AppDependencies.get() as repository.
 */
package viewmodel.session

import app.di6.AppDependencies
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class SessionViewModel : BaseViewModel() {

    val repository = AppDependencies.get()
}
