/*
 * Provides one shared, field-less SendMessageInstanceHolder, created when the nested Instance
 * class is first initialized.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage;

public final class SendMessageInstanceHolder {

    public static final class Instance {
        public static final SendMessageInstanceHolder INSTANCE = new SendMessageInstanceHolder();
    }
}
