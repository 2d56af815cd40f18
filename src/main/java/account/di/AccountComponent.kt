/*
 * Declares the account component, which injects its dependencies into the password info dialog and
 * the account fragment.
 */
package account.di

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoDialog

interface AccountComponent : BaseComponent {
    fun inject(passwordInfo: PasswordInfoDialog)
    fun inject(accountFragment: AccountFragment)
}
