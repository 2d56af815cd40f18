/*
 * Produces a value on demand for one of three owners, chosen by kind. Each branch casts the owner,
 * so a kind that does not match its owner throws ClassCastException.
 */
package app.nav.confirmemail

import android.content.ComponentCallbacks
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import app.wiring.RetrofitFeatureDefinition
import app.wiring.ViewClickHandler

// Lazily creates the value picked by [kind] for its owner
class LazyFragmentViewModelProvider(
    val owner: ComponentCallbacks,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // Kind 0 passes the fragment's shouldSendCoins argument to its view model factory.
            0 -> {
                val f = owner as ConfirmEmailFragment
                f.viewModelFactory.create(f.args.shouldSendCoins)
            }
            // Kind 1 wraps the App in a click handler and builds the feature definition from it.
            1 -> {
                val app = owner as App
                RetrofitFeatureDefinition(ViewClickHandler(app, 0)).create()
            }
            else -> {
                val editUserFragment = owner as EditUserFragment
                editUserFragment.viewModelFactory.createViewModel(editUserFragment.resources)
            }
        }
    }
}
