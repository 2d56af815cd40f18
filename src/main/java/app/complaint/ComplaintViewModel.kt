/*
 * View model that takes a component from ConfigHolder's factory at construction time.
 */
package app.complaint

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import app.injection.ConfigHolder

class ComplaintViewModel() : BaseViewModel() {

    val repository = ConfigHolder.factory.getComponent()

}
