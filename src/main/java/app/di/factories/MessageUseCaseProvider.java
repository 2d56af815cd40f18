/*
 * Builds one of three products from a single untyped provider, with the providerId fixed at
 * construction choosing which one. The provider's value is cast to the type that branch needs, and
 * a new object is created on every get().
 */
package app.di.factories;

import app.api.SearchRemoteSource;
import app.profile.mapper2.FrontendDataConverter;
import app.profile.mapper2.ProfileResponseMapper;
import chat.di.ChatRepository;
import com.vellazo.dating.chat.to.meet.chat.domain.GetMessagesAsFlowUseCaseImpl;
import com.vellazo.dating.chat.to.meet.user.domain.usecase.DeletePhotoUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageUseCaseProvider implements Factory {
    public final Provider provider;
    // Selects which dependency get() builds.
    public final int providerId;

    public MessageUseCaseProvider(Provider provider, int providerId) {
        this.providerId = providerId;
        this.provider = provider;
    }


    @Override
    public final Object get() {
        // Id 0 wraps a ChatRepository in GetMessagesAsFlowUseCaseImpl and id 1 wraps a
        // FrontendDataConverter in ProfileResponseMapper; a provider of the wrong type makes the
        // cast throw ClassCastException.
        switch (providerId) {
            case 0:
                ChatRepository chatRepository = (ChatRepository) provider.get();
                return new GetMessagesAsFlowUseCaseImpl(chatRepository);
            case 1:
                FrontendDataConverter frontendDataConverter = (FrontendDataConverter) provider.get();
                return new ProfileResponseMapper(frontendDataConverter);
            // Catches every other id, so both 2 and -1 build DeletePhotoUseCase from a
            // SearchRemoteSource.
            default:
                SearchRemoteSource searchRemoteSource = (SearchRemoteSource) provider.get();
                return new DeletePhotoUseCase(searchRemoteSource);
        }
    }
}
