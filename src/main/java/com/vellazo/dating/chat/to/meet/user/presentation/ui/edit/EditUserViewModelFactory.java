/*
 * Creates an edit-user view model factory for the given Resources.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit;

import android.content.res.Resources;

public final class EditUserViewModelFactory implements EditUserViewModel.Factory.AssistedFactory {

    public final EditUserDependencies deps;

    public EditUserViewModelFactory(EditUserDependencies dependencies) {
        deps = dependencies;
    }

    @Override
    public final EditUserViewModel.Factory createViewModel(Resources res) {
        // Every call invokes get() on all five stored providers and passes the results in field
        // order, so whether instances are shared depends on those providers.
        return new EditUserViewModel.Factory(res,
                deps.userRepositoryProvider.get(), deps.editUserUseCaseProvider.get(), deps.uploadImagesUseCaseProvider.get(),
                deps.localDataProvider.get(), deps.hotRepositoryProvider.get());
    }
}
