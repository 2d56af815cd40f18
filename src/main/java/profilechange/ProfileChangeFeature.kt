package profilechange

/** The wiring's name for the profile-change api (Registry2's ItemProvider). */
typealias ProfileChangeFeature = ui.registry.ItemProvider
