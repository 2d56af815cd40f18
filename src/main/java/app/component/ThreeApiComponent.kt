package app.component

abstract class ThreeApiComponent
<
        A1 : BaseComponent,
        A2 : BaseComponent,
        A3 : BaseComponent,
        D : BaseNetworkComponent,
        >(
    api1: A1,
    api2: A2,
    api3: A3
) : ComponentScope<D> {
    val firstApi: A1 = api1
    val secondApi: A2 = api2
    val thirdApi: A3 = api3

    // The lambda's api parameters are positional and receive the properties in declared order.
    // The blocks are mostly R8-merged switch lambdas returning Any?, so create() casts to D.
    abstract fun factory(): (
        dependency: ComponentScope<D>,
        api1: A1,
        api2: A2,
        api3: A3,
    ) -> Any?

    // Each call invokes the factory again, passing this scope first.
    @Suppress("UNCHECKED_CAST")
    fun create(): D = factory().invoke(this, firstApi, secondApi, thirdApi) as D
}
