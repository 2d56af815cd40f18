package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.dailyreward.databinding.BonusRewardBinding

internal class ProfileOnViewCreated29(binding: BonusRewardBinding) : suspend (Int) -> Unit {
    public var resId: Int = 0
    private val binding: BonusRewardBinding

    /**
     * Never actually suspends: the id is stored, then applied to arrowIcon on the calling thread.
     */
    override suspend fun invoke(resId: Int) {
        this.resId = resId
        invokeSuspend()
    }

    public fun invokeSuspend() {
        val imageView = binding.arrowIcon
        // Before any invoke, resId holds 0.
        imageView.setImageResource(resId)
    }

    init {
        
        this.binding = binding
    }
}
