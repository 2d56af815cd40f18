package app.component

abstract class NoApiComponent
<
        D : BaseNetworkComponent,
        >() : ComponentScope<D> {

    // The factory receives only this scope.
    abstract fun factory(): (
        dependency: ComponentScope<D>
    ) -> D

    // Each call invokes the factory again.
    fun create() = factory().invoke(this)
}
