package app.profile.repository

import app.di7.AppComponent

/** The wiring's name for the profile repository api (app.di7.AppComponent, held by app.di7.ComponentHolder). */
typealias ProfileRepositoryComponent = AppComponent
