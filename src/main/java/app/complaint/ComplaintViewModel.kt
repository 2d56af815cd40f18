package app.complaint

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

/**
 * The repository is fetched once, when this view model is created.
 */
class ComplaintViewModel() : BaseViewModel() {

    val repository = ComplaintFactory.factory.getComponent()

}
