/*
 * A NavDirections value: navigating with it uses the toEditUserDataFragment action and a Bundle
 * that holds the start page.
 */
package jl

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType

/**
 * Opens the edit wizard (EditUserDataFragment) at [startPageType]; read back by
 * user.edit.args.EditUserDataFragmentArgs.
 */
data class EditPageRequest(
    val startPageType: UserDataPageType
) : NavDirections {
    override val actionId: Int
        get() = R.id.toEditUserDataFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // A new Bundle is made on every read, and this key must match the one the args reader
            // looks up.
            putParcelable("startPageType", startPageType)
        }
}
