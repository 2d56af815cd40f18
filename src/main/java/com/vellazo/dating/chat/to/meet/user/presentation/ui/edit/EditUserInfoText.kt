package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.ui.binding.EditUserBinding
import com.vellazo.dating.chat.to.meet.entity.User

class EditUserInfoText(
    private val binding: EditUserBinding
): suspend (User?) -> Unit {
    override suspend fun invoke(p1: User?) {
        binding.apply {
            // A null user, or any null link in a chain, passes null to the matching setText call.
            userNameText.setText(p1?.profile?.userName)
            aboutMeText.setText(p1?.userEditData?.aboutMe)
            locationText.setText(p1?.userEditData?.location)
            // Age is converted to text here; a null age stays null rather than becoming the text
            // "null".
            ageText.setText(p1?.userEditData?.age?.toString())
        }
    }
}
