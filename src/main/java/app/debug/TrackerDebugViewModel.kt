/*
 * Backs a tracker debug screen. It holds a snapshot of the SDK config, lets the screen switch
 * backends, and fires one-shot sends whose results reach eventFlow as text. One purchase session
 * is made per instance; it is exposed as a flow and reused by every purchase send.
 */
package app.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlavik.tracker.FenlavikTracker
import com.fenlavik.tracker.BackendType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import purchase.PurchaseInfo
import purchase.toPurchaseInfoSt
import tracker.SdkConfig

class TrackerDebugViewModel : ViewModel() {
    /**
     * Holds a copy rather than the live config, so later changes only appear once they are
     * republished; it is null while getSdkConfig returns null.
     */
    private val _state = MutableStateFlow<SdkConfig?>(FenlavikTracker.getSdkConfig()?.copy())
    val trackerInfo = _state.asStateFlow()

    private val _eventFlow = MutableSharedFlow<String>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Timestamped once at construction, so every purchase send from this instance reuses the same
     * session.
     */
    val session = PurchaseInfo(System.currentTimeMillis())
    private val sessionState = MutableStateFlow(session)

    val sessionFlow = sessionState.asStateFlow()

    fun setBackendType(backendType: BackendType) {
        // If no config exists, nothing is changed and the state becomes null.
        FenlavikTracker.getSdkConfig()?.backendType = backendType
        _state.value = FenlavikTracker.getSdkConfig()?.copy()
    }

    // Each one-shot send below makes a single request (no retry) and shows its result, or "null"
    // when nothing could be sent or the call failed.
    fun sendInstallForTest() {
        // The shared flow has no replay, so a result emitted while nothing collects eventFlow is
        // lost.
        viewModelScope.launch {
            _eventFlow.emit(FenlavikTracker.getInstallManager().sendInstall().toString())
        }
    }

    fun sendWhoAmIForTest() {
        viewModelScope.launch {
            _eventFlow.emit(FenlavikTracker.getInstallManager().sendWhoAmI().toString())
        }
    }

    fun sendAliveForTest() {
        viewModelScope.launch {
            _eventFlow.emit(FenlavikTracker.aliveManager.sendAlive().toString())
        }
    }

    fun sendPurchaseForTest() {
        viewModelScope.launch {
            _eventFlow.emit(FenlavikTracker.purchaseManager.sendPurchaseInfo(session.toPurchaseInfoSt()).toString())
        }
    }

    fun checkIfOrganic(referrer: String): Boolean = FenlavikTracker.isOrganicInstall(referrer)

}
