package com.fenlavik.tracker

import app.network.cookie.Environments
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import okhttp3.OkHttpClient
import tracker.SdkConfig
import tracker.TrackerApi

class NetManager(private val sdkConfig: SdkConfig) {
    fun getBaseHost(): String = when (sdkConfig.backendType) {
        BackendType.MODE_STUB -> "backend.example"
        BackendType.MODE_DEV -> "backend.example"
        BackendType.MODE_PROD -> sdkConfig.prodDomain
    }

    /**
     * The alive host's url. The app's setting app.backend.url (Environments.backendUrl) replaces the
     * tracker's hosts, here and in getTrackerApi, when it is set (runs and tests: the stand-in servers).
     */
    val aliveUrl: String
        get() = Environments.backendUrl?.let { "${it}alive" } ?: "https://alive.${getBaseHost()}/alive"

    /**
     * One client is shared by every Retrofit built below, so they all use its connection pool.
     */
    private val okHttpClient: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder().build()
    }

    private val stubTrackerApi = lazy {
        StubTrackerApi()
    }

    /**
     * Stub mode never uses the network. Other modes build a new Retrofit on each call, with host
     * "trk." plus getBaseHost(), or the app.backend.url root when that setting is set.
     */
    fun getTrackerApi(): TrackerApi = if (sdkConfig.backendType == BackendType.MODE_STUB) {
        stubTrackerApi.value
    } else {
        val baseUrl = Environments.backendUrl ?: "https://trk.${getBaseHost()}"
        val retrofit = if (baseUrl == "null") {
            null
        } else {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient.value)
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
        }
        retrofit!!.create(TrackerApi::class.java)
    }
}
