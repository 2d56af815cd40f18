/*
 * Member-free module exposed as a singleton through the nested holder, created when the holder is
 * first used.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata;

public final class EditDataModule {

    public static final class InstanceHolder {
        public static final EditDataModule INSTANCE = new EditDataModule();
    }
}
