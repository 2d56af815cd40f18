/*
 * Reads tracker values once at construction into state flows for an info screen. Nothing here
 * updates them again, so they stay a snapshot. The config flow holds the live config object, not a
 * copy. purchaseFlow exposes the tracker's own state flow read-only.
 */
package app.debug

import androidx.lifecycle.ViewModel
import com.fenlavik.tracker.FenlavikTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import tracker.SdkData

class TrackerInfoViewModel : ViewModel() {

    private val versionState = MutableStateFlow("Version: 1.5.7 (42)")
    val versionFlow = versionState.asStateFlow()

    /**
     * No copy is made, so this holds the same object the tracker uses.
     */
    private val trackerState = MutableStateFlow(FenlavikTracker.getSdkConfig())
    val trackerFlow = trackerState.asStateFlow()

    private val installState = MutableStateFlow(buildTrackerDebugState())
    val installFlow = installState.asStateFlow()
    /**
     * When the Play state value is null, the ?. passes a null referrer to isOrganicInstall.
     */
    private fun buildTrackerDebugState(): SdkData {
        return SdkData(
            FenlavikTracker.getInstallManager().sdkFirstInitTime,
            FenlavikTracker.getInstallManager().installSentTime,
            FenlavikTracker.aliveManager.aliveSentTime,
            FenlavikTracker.getInstallManager().appInfoProvider.firstAppData.value,
            FenlavikTracker.getInstallManager().appInfoProvider.currentAppData.value,
            FenlavikTracker.getInstallManager().deviceInfo.deviceData,
            FenlavikTracker.getInstallManager().googlePlayInfo.state.value,
            FenlavikTracker.purchaseManager.purchases,
            FenlavikTracker.isOrganicInstall(FenlavikTracker.getInstallManager().googlePlayInfo.state.value?.referrer),
        )
    }

    val purchaseFlow = FenlavikTracker.trackerStateFlow.asStateFlow()
}
