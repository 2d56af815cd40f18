package done

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The wizard's last page has no data; it only passes [DoneUiEvent.Done] on to the fragment, which
 * tells the wizard to close.
 */
class DoneViewModel : BaseViewModel() {
    val uiEvents = Channel<DoneUiEvent>(Channel.BUFFERED)
    val eventFlow: Flow<DoneUiEvent> = uiEvents.receiveAsFlow()
}
