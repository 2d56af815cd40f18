package app.user.di

import app.di8.FeatureComponent
import app.di8.FeatureComponentHolder

/** The wiring's names for the user api (the confirm-e-mail feature component) and its holder. */
typealias UserComponent = FeatureComponent

typealias UserComponentHolder = FeatureComponentHolder
