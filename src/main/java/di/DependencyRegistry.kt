/*
 * Holds one process-wide LazyComponentHolder for AppComponent and MatchListener, built from
 * HotFactory(1).
 */
package di

import app.component.LazyComponentHolder
import hot.di2.HotFactory
import match.MatchListener

object DependencyRegistry {
    val registry =
        LazyComponentHolder<Any, AppComponent, MatchListener>(HotFactory(1))
}
