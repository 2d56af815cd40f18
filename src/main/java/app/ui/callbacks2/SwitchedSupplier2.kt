/*
 * Supplies one of seven no-argument results, casting target to what each case expects. Three cases
 * return or use a fragment's view model factory, and case 0 packs the age screen's navigation
 * arguments. Cases 1 and 5 set boolean state to a fixed value, and case 4 passes a retry event to
 * a function target.
 */
package app.ui.callbacks2

import app.reward.di.RewardErrorDialogEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.child.ChildReasonsViewModel
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.VelmeZoFragment
import com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive.InteractiveFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment
import parameters.ageArgumentsOf

// Several callbacks in one class; caseIndex selects which body runs on target.
class SwitchedSupplier2(val target: Any?, val caseIndex: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                with(target as AgeFragment) {
                    ageArgumentsOf(navArgs.signUpData, navArgs.isSocialAuth)
                }
            }
            1 -> {
                (target as ChildReasonsViewModel).sending.value = true
                Unit
            }
            2 -> {
                with(target as VelmeZoFragment) {
                    // Cases 2 and 3 return the factory itself, while the default case calls create
                    // on its factory with two navArgs ids.
                    viewModelFactory
                }
            }
            3 -> {
                with(target as InteractiveFragment) {
                    viewModelFactory
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val onEvent = target as (Any?) -> Any?
                onEvent(RewardErrorDialogEvent.RetryEvent)
                Unit
            }
            5 -> {
                (target as BodyTypeViewModel).changeFlagState.value = false
                Unit
            }
            else -> {
                with(target as EditPhotoAlbumFragment) {
                    viewModelFactory.create(navArgs.publicId, navArgs.startPhotoId)
                }
            }
        }
    }
}
