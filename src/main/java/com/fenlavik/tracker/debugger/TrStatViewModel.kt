/*
 * Turns the tracker's per-event counts into text with one "event = count" line each, sorted by
 * each event's string form. The text is built once at creation and rebuilt on every emitted event.
 * It is published through a read-only StateFlow.
 */
package com.fenlavik.tracker.debugger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlavik.tracker.FenlavikTracker
import com.fenlavik.tracker.analytic.EventId
import java.util.Comparator
import java.util.TreeMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrStatViewModel : ViewModel() {
    val stateText = MutableStateFlow("")
    val text: StateFlow<String> = stateText.asStateFlow()

    init {
        updateStats()
        // The collection runs in viewModelScope, so it stops when the view model is cleared.
        FenlavikTracker.analyticRepo.events.asSharedFlow().onEach { updateStats() }.launchIn(viewModelScope)
    }

    fun updateStats() {
        val unordered = FenlavikTracker.analyticRepo.counts
        // The TreeMap treats ids as equal when the comparator returns zero, so two ids with the
        // same string would merge into one line.
        val treeMap = TreeMap<EventId, Int>(EventIdComparator())
        treeMap.putAll(unordered)
        val builder = StringBuilder()
        treeMap.forEach {
            builder.append("${it.key} = ${it.value}\n")
        }
        stateText.value = builder.toString()
    }

    // Orders events by their string form
    class EventIdComparator : Comparator<EventId> {
        override fun compare(a: EventId, b: EventId): Int {
            return compareValues(a.toString(), b.toString())
        }
    }
}
