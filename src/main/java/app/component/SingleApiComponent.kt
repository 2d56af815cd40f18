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
    abstract fun factory(): (
        dependency: ComponentScope<D>,
        api: A1,
    ) -> D

    // Each call invokes the factory again.
    fun create() = factory().invoke(this, api)
}
