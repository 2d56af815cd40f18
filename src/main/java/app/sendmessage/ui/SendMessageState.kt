package app.sendmessage.ui

/** The send-message dialog's state under the name its view model and composable use. */
typealias SendMessageState = SendMessageStateUi
