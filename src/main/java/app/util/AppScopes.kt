/*
 * App-wide coroutine scopes for I/O and CPU work; SupervisorJob stops one failed child from
 * cancelling the others.
 */
package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppScopes {

    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val defaultScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
}
