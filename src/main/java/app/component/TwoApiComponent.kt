package app.component

abstract class TwoApiComponent
<
        A1 : BaseComponent,
        A2 : BaseComponent,
        D : BaseNetworkComponent,
        >(
    api1: A1,
    api2: A2
) : ComponentScope<D> {
    val firstApi: A1 = api1
    val secondApi: A2 = api2

    // The lambda's parameter order must match the argument order in create().
    // The blocks are mostly R8-merged switch lambdas returning Any?, so create() casts to D.
    abstract fun factory(): (
        dependency: ComponentScope<D>,
        firstApi: A1,
        secondApi: A2,
    ) -> Any?

    // Each call invokes the factory again.
    @Suppress("UNCHECKED_CAST")
    fun create(): D = factory().invoke(this, firstApi, secondApi) as D
}
