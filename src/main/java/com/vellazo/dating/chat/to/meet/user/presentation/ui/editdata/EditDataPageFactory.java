/*
 * Creates edit-data view model factories from the page type alone; the module singleton is fetched
 * once, at construction.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata;

import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType;

public final class EditDataPageFactory implements EditDataViewModel.EditDataViewModelFactory.AssistedFactory {

    public final EditDataModule module;

    public EditDataPageFactory() {
        super();
        module = EditDataModule.InstanceHolder.INSTANCE;
    }

    @Override
    public final EditDataViewModel.EditDataViewModelFactory create(UserDataPageType pageType) {
        // The getClass() call only forces a null check on the module; its result is discarded.
        module.getClass();
        return new EditDataViewModel.EditDataViewModelFactory(pageType);
    }
}
