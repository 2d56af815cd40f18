/*
 * Holds the ids of online profiles as a set, so duplicate ids collapse.
 */
package app.profile.online

data class ProfileChanges(
    val onlineProfiles: Set<String>
)
