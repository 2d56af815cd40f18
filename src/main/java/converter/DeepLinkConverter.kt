package converter

import chat.navigation.DeepLinkScreen

/**
 * Turns a deep link into the screens it opens (DeepLinkConverterImpl).
 */
interface DeepLinkConverter {
    suspend fun unpackScreens(url: String): List<DeepLinkScreen>
}
