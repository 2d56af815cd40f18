/*
 * Immutable value pairing a nullable fid with a nullable authToken.
 */
package app.auth

internal data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
)
