/*
 * Shows or hides the profile placeholder image. invoke records the flag in visible, and
 * invokeSuspend reads that field: true gives ivUserPlaceholder VISIBLE, false gives GONE, so a
 * hidden placeholder also gives up its layout space. Calling invokeSuspend directly reapplies the
 * last recorded value.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.view.View
import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding

internal class ProfileOnViewCreated30(binding: FragmentProfileBinding) : suspend (Boolean) -> Unit {
    public var visible: Boolean = false
    private val binding: FragmentProfileBinding

    override suspend fun invoke(visible: Boolean) {
        this.visible = visible
        invokeSuspend()
    }

    public fun invokeSuspend() {
        val imageView: View = binding.ivUserPlaceholder
        if (visible) {
            val visibility = View.VISIBLE
            imageView.setVisibility(visibility)
            return
        }
        val visibility2 = View.GONE
        imageView.setVisibility(visibility2)
    }

    init {
        

        this.binding = binding
    }
}
