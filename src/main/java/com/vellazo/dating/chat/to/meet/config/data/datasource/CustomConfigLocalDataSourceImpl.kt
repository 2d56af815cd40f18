/*
 * Persists the custom remote config as a JSON string in a string data store via Gson and reads it
 * back, catching any failure in either direction.
 */
package com.vellazo.dating.chat.to.meet.config.data.datasource

import app.config.di2.StringDataStore
import app.config.factory.LocalDataSource
import app.remoteconfig.CustomConfigResponse
import com.google.gson.Gson

class CustomConfigLocalDataSourceImpl(
    private val customConfigPreferences: StringDataStore,
    private val gson: Gson
) : LocalDataSource {

    override suspend fun save(customConfig: CustomConfigResponse) {
        runCatching {
            customConfigPreferences.setData(gson.toJson(customConfig))
        }
    }

    /**
     * Yields null when nothing is stored, when parsing throws, or when reading the store throws.
     */
    override suspend fun getData(): CustomConfigResponse? = runCatching {
        customConfigPreferences.getData()?.let {
            gson.fromJson(it, CustomConfigResponse::class.java)
        }
    }.getOrNull()

}
