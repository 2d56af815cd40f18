/*
 * Events AddCoinViewModel sends its fragment; ShowMessage holds an error to toast.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.addcoin

import app.message.ErrorMessage

sealed class AddCoinState {
    data class ShowMessage(val errorMessage: ErrorMessage) : AddCoinState()
}
