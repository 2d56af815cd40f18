package match

/**
 * What the match screen needs (DependencyRegistry's dependencies), under the name the wiring uses.
 */
typealias MatchDependencies = di.AppComponent
