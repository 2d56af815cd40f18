package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.dailyreward.databinding.BonusRewardBinding

/**
 * The price goes to ubvBlock unchanged, with no range check here.
 */
fun bindUploadPrice(binding: BonusRewardBinding, price: Int) {
    binding.ubvBlock.price = price
}
