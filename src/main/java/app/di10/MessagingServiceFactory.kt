package app.di10

import app.profile.AppDependencies

// kind 0 hands out the settings store of the app dependencies.
class MessagingServiceFactory(
    val target: Any,
    val kind: Int,
) : (Any, Any) -> Any {
    /**
     * Target is the app dependencies; both arguments (scope and parameters) are ignored.
     */
    override fun invoke(first: Any, second: Any): Any = (target as AppDependencies).analytics
}
