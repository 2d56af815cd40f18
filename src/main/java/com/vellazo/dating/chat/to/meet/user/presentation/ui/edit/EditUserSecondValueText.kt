/*
 * Writes a nullable string into secondValueText; the body itself never suspends.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.ui.binding.EditUserBinding

class EditUserSecondValueText(
    private val binding: EditUserBinding
): suspend (String?) -> Unit {
    override suspend fun invoke(p1: String?) {
        binding.secondValueText.setText(p1)
    }
}
