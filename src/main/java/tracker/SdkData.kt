/*
 * Snapshot of tracker state: three required timestamps plus app, device, Play, purchase and
 * referrer data, each of which may be null.
 */
package tracker

import com.fenlavik.tracker.install.AppData
import com.fenlavik.tracker.install.DeviceData
import com.fenlavik.tracker.install.GooglePlayData
import com.fenlavik.tracker.purchase.PurchaseInfoSt

data class SdkData(
    val sdkFirstInitTime: Long,
    val installSentTime: Long,
    val aliveSentTime: Long,
    val firstAppData: AppData?,
    val currentAppData: AppData?,
    val deviceData: DeviceData?,
    val googlePlayData: GooglePlayData?,
    val purchaseInfoList: List<PurchaseInfoSt>?,
    val organicByReferrer: Boolean?
)
