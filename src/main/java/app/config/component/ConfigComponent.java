/*
 * Exposes a ProfileChangesRepository through ViewModelHost by asking configProvider, which must be
 * assigned before getConnectivity is called.
 */
package app.config.component;

import dagger.internal.Provider;

import app.profile.state.ProfileChangesRepository;

public final class ConfigComponent implements ViewModelHost {
    @Override
    public final ProfileChangesRepository getConnectivity() {
        return configProvider.get();
    }

    public Provider<ProfileChangesRepository> configProvider;
}
