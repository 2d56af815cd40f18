/*
 * Builds the request component from Retrofit dependencies through the generated Dagger builder.
 */
package component

import request.DaggerRequestComponent

val componentFactory: (RetrofitDependencies) -> ComponentDependencies = {
    DaggerRequestComponent.builder().retrofitDependencies(it).build()
}
