package app.wiring

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.match.presentation.MatchViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeViewModel

/**
 * Several small actions in one class: the kind selects which one runs,
 * the argument holds what it needs.
 */
internal class ViewModelActions(
    private val argument: Any,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // Throws ClassCastException if kind 0 is paired with an argument that is not an App.
            val app = argument as App
            ChatFeatureBlock(ChatFeatureGraphFactory(app)).create()
        }
        // Kind 1 expects a MatchViewModel; every other kind that is not 0 expects an AgeViewModel.
        1 -> {
            (argument as MatchViewModel).loading.value = true
            // Only kind 0 yields a component; the setter kinds return Unit.
            Unit
        }
        else -> {
            (argument as AgeViewModel).saving.value = true
            Unit
        }
    }
}
