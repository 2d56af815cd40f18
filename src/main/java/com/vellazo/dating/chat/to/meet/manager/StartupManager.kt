package com.vellazo.dating.chat.to.meet.manager

import app.quiz.model.Choice

/**
 * Picks the screen to show once the main screen has started.
 */
interface StartupManager {
    /**
     * True when a screen was picked; the listener then receives it.
     */
    suspend fun initialize(listener: Listener): Boolean

    interface Listener {
        fun onItemReady(screen: Choice)
    }
}
