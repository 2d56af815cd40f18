/*
 * Dispatches six screen callbacks on an untyped target by actionId. The branches log an event and
 * open the cookie page, load more chat items, show the chest dialog, call the view model factories
 * of the notification tab and search profile screens, or log an event and open a profile's photos.
 * Each branch casts target to its screen type and returns its last expression's value.
 */
package app.ui.callbacks3

import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest.ChestViewModel
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import browser.UrlLauncher
import kotlinx.coroutines.flow.update

// Shared callback for several screens; actionId selects which one runs on target.
class ViewActionDispatcher(val target: Any, val actionId: Int) : () -> Any? {

    /**
     * Values 0 to 4 pick fixed branches; any other value, negative included, reaches the
     * SearchProfileFragment branch, and a mismatched target type throws ClassCastException.
     */
    override fun invoke(): Any? = when (actionId) {
        0 -> {
            val their = target as GenderFragment
            val bindingDelegates = GenderFragment.bindingDelegates
            val model = their.getViewModel()
            val context = their.requireContext()
            model.analytics.logEvent("RegStep1_Cookie")
            UrlLauncher.open(context, "https://datingapp.example/#cookies")
        }
        1 -> {
            val their = target as ChatFragment
            val viewBindingDelegates = ChatFragment.viewBindingDelegates
            val model = their.getViewModel()
            model.loadMore()
        }
        2 -> {
            val their = target as ChestViewModel
            their.mutableState.update { it.copy(isDialogVisible = true) }
        }
        3 -> {
            val their = target as NotificationTabFragment
            NotificationTabFragment.Companion
            val factory = their.viewModelFactory
            val property = NotificationTabFragment.delegatedProperties[0]
            // The page type is read through the fragment's first delegated property, using
            // getValue with the fragment as receiver, and is then passed to the factory.
            factory(their.pageType.getValue(their, property))
        }
        4 -> {
            val their = target as ProfileFragment
            ProfileFragment.Companion
            val model = their.getViewModel()
            // eventForSource chooses the event name from the three candidates, and the event is
            // logged before the photos are opened.
            model.analytics.logEvent(
                model.eventForSource(
                    "search_UserProfile_OpenPhoto",
                    "brivofen_UserProfile_OpenPhoto",
                    "userprofile_OpenPhoto",
                ),
            )
            model.openPhotos()
        }
        else -> {
            val their = target as SearchProfileFragment
            val propertyRefs = SearchProfileFragment.propertyRefs
            val factory = their.viewModelFactory
            factory(their.navArgs.value.position)
        }
    }

}
