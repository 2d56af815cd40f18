/*
 * Synchronous contract that takes two strings and returns one string.
 */
package di

interface Translator {
    fun translate(first: String, second: String): String
}
