/*
 * Writes a nullable string into thirdValueText; the body itself never suspends.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.ui.binding.EditUserBinding

class EditUserThirdValueText(
    private val binding: EditUserBinding
): suspend (String?) -> Unit {
    override suspend fun invoke(p1: String?) {
        binding.thirdValueText.setText(p1)
    }
}
