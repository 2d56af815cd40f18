package app.di10

import app.profile.AppDependencies

// kind 0 hands out the awaitable profile sync of the app dependencies.
class LocationServiceFactory(
    val target: Any,
    val kind: Int,
) : (Any, Any) -> Any {
    /**
     * Target is the app dependencies; both arguments (scope and parameters) are ignored.
     */
    override fun invoke(first: Any, second: Any): Any = (target as AppDependencies).userRepository
}
