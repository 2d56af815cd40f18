/*
 * Implements DeleteAccountNavigation with one method that returns a fixed action to the
 * delete-account destination id.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import com.vellazo.dating.chat.to.meet.R
import nav.DeleteAccountNavigation

class DeleteAccountNavigationImpl : DeleteAccountNavigation {
    override fun toDeleteAccount(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.toDeleteAccountFragment)
    }
}
