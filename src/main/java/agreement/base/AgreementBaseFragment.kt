package agreement.base

import app.di10.AgreementViewModel
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class AgreementBaseFragment : BaseViewModel() {

    /**
     * Null until assigned, so readers must handle the unset case.
     */
    var viewModel: AgreementViewModel? = null


}
