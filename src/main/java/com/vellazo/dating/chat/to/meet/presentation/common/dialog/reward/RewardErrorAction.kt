/*
 * Dismiss closes the reward error dialog, optionally carrying a result Bundle.
 */
package com.vellazo.dating.chat.to.meet.presentation.common.dialog.reward

import android.os.Bundle

sealed interface RewardErrorAction {
    class Dismiss(val arguments: Bundle? = null) : RewardErrorAction
}
