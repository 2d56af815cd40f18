package profiledata

/** The wiring's name for the profile repository's profile mapper (app.di7.AppComponent.repository). */
typealias RemoteService = profile.mapping.ProfileMapper
