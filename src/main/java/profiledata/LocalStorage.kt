package profiledata

/** The wiring's name for the profile repository's profile info mapper (app.di7.AppComponent.dataSource). */
typealias LocalStorage = profile.mapping.ProfileInfoMapper
