/*
 * Mutable tracker results whose fields hold null, -1 or 0 until assigned.
 */
package tracker

data class TrackerData (
    var installGuid: String? = null,
    var sourceId: Int = -1,
    var campaignId: Int = -1,
    var audience: String? = null,
    var tenjinDeadlineTime: Long = 0,
    var amplitudeDeadlineTime: Long = 0
)
