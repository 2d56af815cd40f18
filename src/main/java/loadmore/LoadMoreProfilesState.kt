/*
 * Immutable pair of a loading flag and a count; its toString starts with LoadMoreProfiles.
 */
package loadmore

data class LoadMoreProfilesState(
    val isLoading: Boolean,
    val count: Int,
) {
    override fun toString(): String = "LoadMoreProfiles(isLoading=$isLoading, count=$count)"
}
