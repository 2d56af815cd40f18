/*
 * Level-filtered logger base: debug and debugLazy pass text to the subclass's display only after
 * isAt(DEBUG) succeeds.
 */
package koin.logger

import org.koin.core.logger.Level

abstract class Logger2(level: Level) {

    val level: Level = level

    fun debug(msg: String) {
        if(isAt(Level.DEBUG)){
            display(Level.DEBUG, msg)
        }
    }

    fun isAt(lvl: Level): Boolean {
        // Compares enum order: DEBUG passes for a DEBUG logger but fails for NONE.
        return level <= lvl
    }

    /**
     * The lambda runs only when DEBUG passes.
     */
    fun debugLazy(msg: () -> String) {
        if (isAt(Level.DEBUG)) {
            debug(msg())
        }
    }

    abstract fun display(level: Level, msg: String)
}
