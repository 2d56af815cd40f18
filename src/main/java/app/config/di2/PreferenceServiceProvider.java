/*
 * Factory whose product is chosen by the switchId fixed at construction. With 0, it casts the
 * provider's value to Context and wraps it in a CustomConfigPreferencesImpl. Any other id casts
 * the value to ProfileRepository and builds a NotificationRepository. A provider yielding the
 * wrong type makes the cast throw ClassCastException.
 */
package app.config.di2;

import android.content.Context;

import com.vellazo.dating.chat.to.meet.config.data.store.CustomConfigPreferencesImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.notification.NotificationRepository;

import profile.ProfileRepository;

public final class PreferenceServiceProvider implements Factory {

    public final Provider provider;

    public final int switchId;

    public PreferenceServiceProvider(final Provider provider, final int i) {
        this.switchId = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        final int i = this.switchId;
        final Provider provider = this.provider;

        switch (i) {
            case 0:
                final Context context = (Context) provider.get();
                return new CustomConfigPreferencesImpl(context);
            default:
                final ProfileRepository profileRepository = (ProfileRepository) provider.get();
                return new NotificationRepository(profileRepository);
        }
    }
}
