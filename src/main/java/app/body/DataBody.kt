/*
 * Holds the page strings Gson reads from the JSON "pages" field.
 */
package app.body

import com.google.gson.annotations.SerializedName

data class DataBody (
    @SerializedName("pages")
    val pages: List<String>
)
