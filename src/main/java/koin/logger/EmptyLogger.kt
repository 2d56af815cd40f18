/*
 * A Logger2 fixed at Level.NONE whose display discards every message.
 */
package koin.logger

import org.koin.core.logger.Level

class EmptyLogger : Logger2(Level.NONE) {
    override fun display(level: Level, msg: String) {}
}
