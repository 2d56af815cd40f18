/*
 * Sends content to a given host and port; content may be null.
 */
package component

interface RequestApi {
    suspend fun sendRequest(host: String, port: Int, content: String?)
}
