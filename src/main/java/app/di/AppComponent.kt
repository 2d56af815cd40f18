package app.di

import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageDialog
import com.vellazo.dating.chat.to.meet.presentation.ui.root.RootFragment
import injection.MainActivityComponent

/**
 * The app-wide component (AppComponentImpl), reached from any Context through app.navigation4.appComponent;
 * fills the @Inject fields of the screens that ask it.
 */
interface AppComponent : MainActivityComponent {
    fun inject(fragment: DeleteAccountFragment)

    fun inject(dialog: SelectLanguageDialog)

    fun inject(fragment: RootFragment)
}
