package app.events

/**
 * What a screen hands to its event callback. Click: the user tapped the screen's control.
 */
sealed class ScreenEvent {
    object Click : ScreenEvent()
}
