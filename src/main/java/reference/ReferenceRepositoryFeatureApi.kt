package reference

/**
 * The reference data component (gifts, stickers, emojis and the profile option lists) under the
 * name the wiring uses; held by app.reactions.data.ReactionsApiFactory.factory.
 */
typealias ReferenceRepositoryFeatureApi = app.reactions.data.ReactionsComponent
