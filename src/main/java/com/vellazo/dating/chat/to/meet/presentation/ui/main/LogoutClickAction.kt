package com.vellazo.dating.chat.to.meet.presentation.ui.main

/**
 * Runs when a request comes back 401 (MainViewModel logs out); AuthInterceptorHolderImpl keeps it
 * as its onUnauthorized function.
 */
fun interface LogoutClickAction : () -> Unit
