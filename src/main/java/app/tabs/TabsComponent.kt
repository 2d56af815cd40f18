package app.tabs

import di3.Dependencies
import di3.MainComponent

/** The wiring's names for the tabs api (the paid-action costs, di3.MainComponent) and its holder (di3.Dependencies). */
typealias TabsComponent = MainComponent

typealias TabsComponentHolder = Dependencies
