/*
 * Handles the complaint fragment result for the profile screen. It clears the stored result and
 * logs an abuse analytics event whose name the view model picks from its button mode. It then
 * sends a Back effect.
 */
package app.profile.listeners

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewEffect

class ComplaintResultListener(
    private val fragment: ProfileFragment
) : Function2<@ParameterName(name = "requestKey") String, @ParameterName(name = "result") Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.clearFragmentResult("REQUEST_KEY_COMPLAINT")
        val model = fragment.viewModel
        model.analytics.logEvent(
            model.pickByButtonMode(
                "search_UserProfile_Abuse",
                "brivofen_UserProfile_Abuse",
                "userprofile_Abuse"
            )
        )
        // trySend does not suspend; the Back effect is lost if the channel cannot accept it.
        model._eventFlow.trySend(ProfileViewEffect.Back)
    }
}
