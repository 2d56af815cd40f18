/*
 * Starts or stops flShimmer through setShimmerRunning, then shows it only while active, so a
 * stopped shimmer is also GONE.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import androidx.core.view.isVisible
import app.ui.binding.EditUserBinding
import app.ui.common.setShimmerRunning

class ShimmerUpdater(
    private val binding: EditUserBinding
) {
    suspend fun update(shimmerActive: Boolean) {
        binding.flShimmer.setShimmerRunning(shimmerActive)
        binding.flShimmer.isVisible = shimmerActive
    }
}
