/*
 * A BaseViewModel subclass holding a nullable AgreementViewModel reference, null until something
 * assigns it.
 */
package agreement.base

import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementViewModel
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class AgreementBaseFragment : BaseViewModel() {

    var viewModel: AgreementViewModel? = null


}
