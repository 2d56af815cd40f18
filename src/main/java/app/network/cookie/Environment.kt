/*
 * Holds an environment id with its two REST root urls.
 */
package app.network.cookie

data class Environment(
    val id: String,
    val defaultRestUrl: String,
    val registerRestUrl: String
)
