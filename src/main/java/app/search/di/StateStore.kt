/*
 * Declares the search component's injection entry points: each inject method fills the injected
 * fields of one screen (the settings, search profile and search fragments, and the send-message
 * dialog), so it has to run before that screen reads them.
 */
package app.search.di

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageDialog
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsFragment

/**
 * The search component (SearchComponentImpl): fills the injected fields of the search screens.
 */
interface StateStore : BaseComponent {
    fun injectSettings(fragment: SettingsFragment)
    fun injectSearchProfile(fragment: SearchProfileFragment)
    fun injectSearch(fragment: SearchFragment)
    fun injectSendMessage(dialog: SendMessageDialog)
}
