package memorycache

import app.config.component.ScreenFactoryHolder
import app.config.component.ViewModelHost

/** The wiring's names for the memory-cache api and its holder: ViewModelHost and ScreenFactoryHolder. */
typealias MemoryCacheFeatureApi = ViewModelHost

typealias MemoryCacheComponentHolder = ScreenFactoryHolder
