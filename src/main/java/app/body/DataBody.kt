package app.body

import f7.b_2

/**
 * Wraps a non-null list of page strings; the list may be empty.
 */
data class DataBody (
    @b_2("pages")
    val pages: List<String>
)
