/*
 * Groups five zero-argument callbacks by kind, the same way ViewActionFunction0 does. Some
 * branches run an action, such as opening the cookie link or handling the body type next click.
 * Others hand back an object, such as a new photo album adapter or the gender fragment's view
 * model factory. A mismatched target and kind throws ClassCastException inside invoke.
 */
package app.presentation.actions

import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameViewModel

import photoalbum.PhotoAlbumAdapter
import web.UrlLauncher

import kotlin.Unit

// Runs the action or provides the object selected by [kind] for [target].
class ViewActionFunction0Alt(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (target as PasswordRecoveryFragment).run {
                    val model = viewModel
                    val context = requireContext()
                    model.analytics.logEvent("Recovery_Cookie")

                    UrlLauncher.launch(context, "https://app.example/#cookies")
                    Unit
                }
            }
            1 -> {
                // Builds a new adapter on every call, using the hot fragment's image manager.
                return PhotoAlbumAdapter((target as HotFragment).imageManager)
            }
            2 -> {
                // Delegates to the static handler and returns whatever it returns.
                return BodyTypeFragment.handleNextClick(target as BodyTypeFragment)
            }
            3 -> {
                return (target as GenderFragment).viewModelFactory
            }
            else -> {
                // Any kind outside 0 to 3 clears the saving flag, the opposite of the else branch
                // in ViewActionFunction0.
                return (target as NameViewModel).isSaving.run {
                    value = false
                }
            }
        }
    }
}
