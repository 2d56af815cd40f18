/*
 * Hands the integer price unchanged to ubvBlock, whose visibility bindUploadBlock controls.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.profile.databinding.FragmentProfileBinding

fun bindUploadPrice(binding: FragmentProfileBinding, price: Int) {
    binding.ubvBlock.price = price
}
