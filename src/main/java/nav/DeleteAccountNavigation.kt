/*
 * Contract with one method that returns directions for the delete-account action.
 */
package nav

import androidx.navigation.ActionOnlyNavDirections

interface DeleteAccountNavigation {
    fun toDeleteAccount(): ActionOnlyNavDirections
}
