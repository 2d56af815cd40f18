/*
 * Copies a nullable User's name, about text, location and age into the binding's text views.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.ui.binding.EditUserBinding
import com.vellazo.dating.chat.to.meet.entity.User

class EditUserInfoText(
    private val binding: EditUserBinding
): suspend (User?) -> Unit {
    override suspend fun invoke(p1: User?) {
        binding.apply {
            tvUserName.setText(p1?.profile?.userName)
            tvAboutMyself.setText(p1?.userEditData?.aboutMe)
            tvLocation.setText(p1?.userEditData?.location)
            // A null age stays null instead of becoming the text "null".
            tvAge.setText(p1?.userEditData?.age?.toString())
        }
    }
}
