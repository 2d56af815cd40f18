/*
 * ViewModel exposing the instance returned by ChestComponents.get() as repository.
 */
package viewmodel.config

import app.chest.di.ChestComponents
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class ConfigViewModel : BaseViewModel() {

    val repository = ChestComponents.get()

}
