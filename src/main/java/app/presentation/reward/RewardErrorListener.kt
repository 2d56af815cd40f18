/*
 * A component interface that takes a RewardErrorDialog through onRewardError and shares the
 * constant DEFAULT_ID, set to 0.
 */
package app.presentation.reward

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.presentation.common.dialog.reward.RewardErrorDialog

interface RewardErrorListener: BaseComponent {

    companion object {
        const val DEFAULT_ID = 0
    }

    fun onRewardError(dialog: RewardErrorDialog)

}
