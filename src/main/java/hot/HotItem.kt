/*
 * Immutable value holding photo strings, profile info and a number; its toString starts with Hot.
 */
package hot

import chest.model.ProfileInfo

data class HotItem(
    val photos: List<String>,
    val profileInfo: ProfileInfo,
    val number: Long,
) {
    override fun toString(): String =
        "Hot(photos=$photos, profileInfo=$profileInfo, number=$number)"
}
