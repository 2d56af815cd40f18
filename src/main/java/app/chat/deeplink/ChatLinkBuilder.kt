/*
 * Contract for turning a public id into a shareable chat link string.
 */
package app.chat.deeplink

interface ChatLinkBuilder  {
    fun buildLink(publicId: String): String
}
