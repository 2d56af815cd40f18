/*
 * Carries one readout of tracker values: three times kept as text, then app, device and Play data,
 * purchases and the organic flag, all of them nullable.
 */
package app.debug

import com.fenlavik.tracker.install.AppData
import com.fenlavik.tracker.install.DeviceData
import com.fenlavik.tracker.install.GooglePlayData
import com.fenlavik.tracker.purchase.PurchaseInfoSt

data class HumanSdkData(
    val sdkFirstInitTime: String,
    val installSentTime: String,
    val aliveSentTime: String,
    val firstAppData: AppData?,
    val currentAppData: AppData?,
    val deviceData: DeviceData?,
    val googlePlayData: GooglePlayData?,
    val purchaseInfoList: List<PurchaseInfoSt>?,
    val organicByReferrer: Boolean?,
)
