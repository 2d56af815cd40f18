/*
 * Passes componentFactory to a LazyComponentHolder typed with the request component's dependency
 * interfaces.
 */
package component

import app.component.LazyComponentHolder

internal object ComponentHolder {
    val factory =
        LazyComponentHolder<ComponentDependencies, RetrofitDependencies, Any>(componentFactory)
}
