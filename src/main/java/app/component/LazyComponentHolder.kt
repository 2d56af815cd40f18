package app.component

import java.lang.ref.WeakReference

// Keeps the created component only weakly and builds a new one once it has been collected.
// A is the api the component offers and C the component itself; the holder only needs D.
class LazyComponentHolder<
        A,
        D : BaseNetworkComponent,
        C
        >(
    // The switch lambdas handed in here are typed (Any?) -> Any?, so the result is cast to C; a null
    // result fails getComponent.
    val componentFactory: (d: D) -> Any?,
) {
    // The switch lambdas set here are Function0<Any?> too; their result is cast to D.
    var dependencyProvider: (() -> Any?)? = null

    var componentRef: WeakReference<C>? = null

    // Locking on the holder means concurrent callers never build two components while one is still
    // reachable.
    @Suppress("UNCHECKED_CAST")
    fun getComponent(): C = synchronized(this) {
        if (dependencyProvider == null) {
            error("dependencyProvider is not initialized")
        }
        // Once the weak reference is cleared, both the provider and the factory run again, so a
        // new instance replaces the old one.
        componentRef?.get() ?: (componentFactory(dependencyProvider!!.invoke() as D) as C?)
            .also { componentRef = WeakReference(it) }
    } ?: error("Component holder is not initialized")

    fun component(): C = getComponent()
}
