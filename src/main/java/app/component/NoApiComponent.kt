package app.component

abstract class NoApiComponent
<
        D : BaseNetworkComponent,
        >() : ComponentScope<D> {

    // The factory receives only this scope.
    // The blocks are mostly R8-merged switch lambdas returning Any?, so create() casts to D.
    abstract fun factory(): (
        dependency: ComponentScope<D>
    ) -> Any?

    // Each call invokes the factory again.
    @Suppress("UNCHECKED_CAST")
    fun create(): D = factory().invoke(this) as D
}
