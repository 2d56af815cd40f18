/*
 * Lists the three fixed answers a quiz question can get: yes, no or skip.
 */
package app.quiz.model

sealed interface Choice {
    object Yes : Choice
    object No : Choice
    object Skip : Choice
}
