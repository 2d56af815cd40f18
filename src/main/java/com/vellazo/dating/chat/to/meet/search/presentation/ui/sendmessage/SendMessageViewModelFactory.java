/*
 * Builds SendMessageViewModel2 factories from a single string, with no injected dependencies.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage;

public final class SendMessageViewModelFactory implements SendMessageViewModel2.SendMessageViewModelFactory.SendMessageViewModelFactoryCreator {
    public final SendMessageInstanceHolder instance;

    public SendMessageViewModelFactory() {
        // Every factory refers to the same holder instance.
        SendMessageInstanceHolder instance = SendMessageInstanceHolder.Instance.INSTANCE;
        this.instance = instance;
    }

    @Override
    public final SendMessageViewModel2.SendMessageViewModelFactory create(String str) {
        // The result of this call is discarded; the returned factory depends only on the string.
        this.instance.getClass();
        return new SendMessageViewModel2.SendMessageViewModelFactory(str);
    }
}
