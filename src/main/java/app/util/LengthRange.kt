/*
 * Length check with inclusive bounds: for 2..5, lengths 2 and 5 both pass.
 */
package app.util

open class LengthRange(val minLength: Int, val maxLength: Int) {
    open fun isLengthValid(text: String): Boolean {
        val length = text.length
        return length in minLength..maxLength
    }
}
