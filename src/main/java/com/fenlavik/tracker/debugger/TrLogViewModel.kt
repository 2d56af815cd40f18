/*
 * Forwards TrackerLog entries to the log screen through a listener registered at construction and
 * removed in onCleared.
 */
package com.fenlavik.tracker.debugger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import tracker2.LogListener
import tracker2.TrackerLog

class TrLogViewModel: ViewModel() {

    /** The history, read anew by each view that collects it, so a recreated view misses no entry. */
    val lines = flow { emit(TrackerLog.logHistory.toList()) }

    private val _logEvents = MutableSharedFlow<String>()
    val logEvents = _logEvents.asSharedFlow()

    private val logListener = object : LogListener {
        override fun onLog(text: String) {
            // Each emit runs in its own coroutine because emit can suspend. It waits for active
            // collectors, and without collectors the entry is dropped, since this flow has no
            // replay or buffer.
            viewModelScope.launch {
                _logEvents.emit(text)
            }
        }
    }

    init {
        TrackerLog.listeners.add(logListener)
    }

    override fun onCleared() {
        TrackerLog.listeners.remove(logListener)
        super.onCleared()
    }
}
