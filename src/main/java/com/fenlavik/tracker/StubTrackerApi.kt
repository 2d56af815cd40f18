/*
 * Supplies the TrackerApi that NetManager hands out when the backend type is stub, so sends finish
 * without touching the network and their results never change.
 */
package com.fenlavik.tracker

import com.fenlavik.tracker.alive.AliveRequest
import com.fenlavik.tracker.alive.AliveResponse
import com.fenlavik.tracker.install.InstallRequest
import com.fenlavik.tracker.install.InstallResponse
import com.fenlavik.tracker.install.WhoAmIRequest
import com.fenlavik.tracker.install.WhoAmIResponse
import com.fenlavik.tracker.purchase.PurchaseRequest
import com.fenlavik.tracker.purchase.PurchaseResponse
import tracker.TrackerApi

/**
 * Offline TrackerApi for stub mode. Every call returns success = false and no install GUID, so
 * each send looks failed to its caller. Install and who-am-I replies carry no other data.
 */
class StubTrackerApi : TrackerApi {
    /**
     * All arguments are ignored, so the reply is the same for any host, app GUID, device, version
     * code or request.
     */
    override suspend fun sendInstall(
        hostName: String,
        appGuid: String,
        device: String,
        versionCode: Int,
        installRequest: InstallRequest
    ): InstallResponse = InstallResponse(
        success = false,
        installGuid = null,
        installIntId = null,
        sourceId = null,
        campaignId = null,
        audience = null,
        tenjin = null,
        tenjinDurationHours = null,
        amplitude = null,
        amplitudeDurationHours = null
    )

    /**
     * As in sendInstall, nothing from the request is read, so callers get no source, campaign,
     * tenjin or amplitude values to act on.
     */
    override suspend fun sendWhoAmI(
        hostName: String,
        appGuid: String,
        device: String,
        versionCode: Int,
        whoAmIRequest: WhoAmIRequest
    ): WhoAmIResponse = WhoAmIResponse(
        success = false,
        sourceId = null,
        campaignId = null,
        tenjin = null,
        tenjinDurationHours = null,
        amplitude = null,
        amplitudeDurationHours = null
    )

    /**
     * Purchase replies hold only the success flag, which is always false here.
     */
    override suspend fun sendPurchase(
        hostName: String,
        appGuid: String,
        device: String,
        versionCode: Int,
        purchaseRequest: PurchaseRequest
    ): PurchaseResponse = PurchaseResponse(success = false)

    /**
     * installGuid is ignored like every other argument, so the reply does not depend on an install
     * having been sent.
     */
    override suspend fun sendAlive(
        hostName: String,
        appGuid: String,
        device: String,
        installGuid: String,
        versionCode: Int,
        aliveRequest: AliveRequest
    ): AliveResponse = AliveResponse(success = false)
}
