/*
 * Sets the profile placeholder image. invoke stores the given resource id in resId, then
 * invokeSuspend applies it to ivUserPlaceholder on the binding given at construction, with no
 * suspension in between.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding

internal class ProfileOnViewCreated29(binding: FragmentProfileBinding) : suspend (Int) -> Unit {
    public var resId: Int = 0
    private val binding: FragmentProfileBinding

    override suspend fun invoke(resId: Int) {
        this.resId = resId
        invokeSuspend()
    }

    public fun invokeSuspend() {
        val imageView = binding.ivUserPlaceholder
        imageView.setImageResource(resId)
    }

    init {
        
        this.binding = binding
    }
}
