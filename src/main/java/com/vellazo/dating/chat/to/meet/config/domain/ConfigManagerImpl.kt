/*
 * Combines two configuration sources. Presence, timestamp and ad interval are delegated to a
 * readable source, while a custom config object is loaded from a result source and kept in both a
 * field and a state flow. refresh fetches the first source, then may load the custom config. That
 * load happens once, until invalidate clears the loaded flag and the timed cache.
 */
package com.vellazo.dating.chat.to.meet.config.domain

import app.config.di.ResultSource
import app.cache2.TimedCache
import logging.ErrorLogger
import app.state.DataSource2
import app.state.ReadableSource
import chest.model.CustomConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConfigManagerImpl(
    private val firebaseConfigManager: ReadableSource,
    private val customConfigRepository: ResultSource,
    private val customConfigCacheValidator: TimedCache
) : DataSource2 {
    /**
     * Starts from a default CustomConfig, so getScope and the state flow have a value before any
     * load succeeds.
     */
    private var config = CustomConfig()
    private val configState = MutableStateFlow(config)
    var customConfigLoaded = false

    private suspend fun initCustomConfig() {
        if (customConfigLoaded) return

        customConfigRepository
            .fetchAuthResult(false)
            .onSuccess {
                config = it
                configState.tryEmit(it)
                customConfigLoaded = true
            }
            .onFailure {
                ErrorLogger.log(it, "Could not load custom config")
            }
    }

    override fun hasData() = firebaseConfigManager.hasData()

    override fun getTimestamp() = firebaseConfigManager.getTimestamp()

    override fun getAdInterval() = firebaseConfigManager.adIntervalMillis

    override fun getScope() = config

    override fun getStateFlow() = configState.asStateFlow()

    override suspend fun refresh(force: Boolean) {
        // Firebase fetch failures are ignored
        runCatching {
            // Any exception from this fetch is dropped, so the custom config step below still
            // runs.
            firebaseConfigManager.fetch()
        }

        if (force) return
        initCustomConfig()
    }

    override fun invalidate() {
        // Clearing the flag makes the next qualifying refresh fetch the custom config again
        // instead of returning early.
        customConfigCacheValidator.invalidate()
        customConfigLoaded = false
    }

    /**
     * Stays false until both the remote source is initialized and one custom config load has
     * succeeded.
     */
    override val isInitialized get() = firebaseConfigManager.isInitialized && customConfigLoaded
}
