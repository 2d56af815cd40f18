package app.component

abstract class SingleApiComponent
<
        A1 : BaseComponent,
        D : BaseNetworkComponent,
        >(
    api1: A1
) : ComponentScope<D> {
    val api: A1 = api1

    // The factory receives this scope and the stored api, in that order.
    // The blocks are mostly R8-merged switch lambdas returning Any?, so create() casts to D.
    abstract fun factory(): (
        dependency: ComponentScope<D>,
        api: A1,
    ) -> Any?

    // Each call invokes the factory again.
    @Suppress("UNCHECKED_CAST")
    fun create(): D = factory().invoke(this, api) as D
}
