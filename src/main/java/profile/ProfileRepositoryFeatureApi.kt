package profile

/**
 * The profile repository component (profile mapper, search remote source, profile info mapper)
 * under the name the wiring uses; held by app.di7.ComponentHolder.
 */
typealias ProfileRepositoryFeatureApi = app.di7.AppComponent
