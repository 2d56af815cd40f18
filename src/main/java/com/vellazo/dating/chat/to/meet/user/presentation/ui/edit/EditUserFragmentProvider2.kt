/*
 * Hands back the same wrapped fragment, typed as Any, each call.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.fragment.app.Fragment

class EditUserFragmentProvider2(
    private val fragment: Fragment
): () -> Any {
    override fun invoke() = fragment
}
