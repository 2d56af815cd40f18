package app.profile.core

import user.UserRepositoryComponentHolder
import user.UserRepositoryFeatureApi

/** The wiring's names for the api the profile (push) dependencies are built over: the user repository feature. */
typealias ProfileCoreComponent = UserRepositoryFeatureApi

typealias ProfileCoreComponentHolder = UserRepositoryComponentHolder
