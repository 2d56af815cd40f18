package reaction

/** The wiring's name for the hot repository's dependencies (ReactionNetworkDependencies implements them). */
typealias ReactionDependencies = hot.di2.HotDependencies
