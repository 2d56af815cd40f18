package com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage

/** The view model's one-shot effects are the dialog's actions. */
typealias SendMessageEffect = SendMessageAction
