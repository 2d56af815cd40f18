package profilerepository

import app.di7.AppComponent
import app.di7.ComponentHolder

/** The wiring's names for the profile repository api and its holder: app.di7.AppComponent and ComponentHolder. */
typealias ProfileRepositoryFeatureApi = AppComponent

typealias ProfileRepositoryComponentHolder = ComponentHolder
