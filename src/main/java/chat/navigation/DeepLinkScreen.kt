package chat.navigation

/**
 * A screen a deep link, push or in-app action asks MainActivity to show (ScreenChannelSource carries them);
 * ChatScreenAction holds the kinds.
 */
interface DeepLinkScreen
