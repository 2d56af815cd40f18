/*
 * Pairs a question id with string resources for its title and content.
 */
package app.quiz.model

import androidx.annotation.StringRes

data class Question(
    val id: String,
    @StringRes val titleResId: Int,
    @StringRes val contentResId: Int
)
