/*
 * Component contract that receives a MatchFragment through onMatchShown, built on BaseComponent.
 */
package match

import com.vellazo.dating.chat.to.meet.match.presentation.MatchFragment
import app.component.BaseComponent

interface MatchListener : BaseComponent {
    fun onMatchShown(matchFragment: MatchFragment)
}
