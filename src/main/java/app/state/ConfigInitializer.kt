/*
 * A function that branches on kind. Kind 0 sets a Remote Config builder's minimum fetch interval
 * to 3600 seconds (one hour) and returns Unit. Any other kind wraps an AppComponent in a
 * UserEditComponent, and an argument of the wrong type makes the cast throw.
 */
package app.state

import app.feature.AppComponent
import presentation.nav.UserEditComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class ConfigInitializer(val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                (p1 as FirebaseRemoteConfigSettings.Builder).minimumFetchIntervalInSeconds = 3600L
                return Unit
            }

            else -> {
                val component = p1 as AppComponent
                return UserEditComponent(component)
            }
        }
    }
}
