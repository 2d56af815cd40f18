/*
 * Turns a stored owner and a case number into a no-argument callback. invoke casts owner to the
 * type the chosen case expects and then does one of these: clears a loading or saving flag, queues
 * a gender NextClicked event, starts name saving, fetches a factory, or moves on from the
 * sexuality screen.
 */
package app.navigation2

import com.vellazo.dating.chat.to.meet.match.presentation.MatchViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.help.HelpFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderState
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment

/** No-argument screen callback whose behaviour is selected by [caseIndex]. */
class ScreenCallbacks(owner: Any, caseIndex: Int) : () -> Any? {
    val caseIndex = caseIndex
    val owner = owner

    /**
     * The cast in each branch throws ClassCastException when caseIndex and owner do not match.
     * Every index outside 0 to 4, negative ones included, falls to the SexualityFragment branch.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            owner as MatchViewModel
            owner.isLoading.value = false
            Unit
        }
        1 -> {
            owner as HelpFragment
            // Unlike the branches that return Unit, this one returns the fragment's
            // viewModelFactory as the callback result.
            owner.viewModelFactory
        }
        2 -> {
            owner as AgeViewModel
            owner.saving.value = false
            Unit
        }
        3 -> {
            owner as GenderFragment
            owner.viewModel.eventChannel.trySend(GenderState.NextClicked)
            Unit
        }
        4 -> {
            owner as NameFragment
            owner.viewModel.onSaveClick()
            Unit
        }
        else -> {
            owner as SexualityFragment
            // The result is whatever navigateNext returns for this fragment.
            SexualityFragment.navigateNext(owner)
        }
    }

}
