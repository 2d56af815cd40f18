/*
 * Keeps gate keepers in a thread-safe map of concurrent maps.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore {

    val keepers = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()
}
