package app.component

abstract class FourApiComponent
<
        A1 : BaseComponent,
        A2 : BaseComponent,
        A3 : BaseComponent,
        A4 : BaseComponent,
        D : BaseNetworkComponent,
        >(
    api1: BaseComponent,
    api2: BaseComponent,
    api3: BaseComponent,
    api4: BaseComponent
) : ComponentScope<D> {
    // These casts are unchecked because A1 to A4 are erased. A wrong argument surfaces only where
    // the property is used as its concrete type.
    val firstApi: A1 = api1 as A1
    val secondApi: A2 = api2 as A2
    val thirdApi: A3 = api3 as A3
    val fourthApi: A4 = api4 as A4

    // The lambda's api parameters are positional and receive the properties in declared order.
    // The blocks are mostly R8-merged switch lambdas returning Any?, so create() casts to D.
    abstract fun factory(): (
        dependency: ComponentScope<D>,
        api1: A1,
        api2: A2,
        api3: A3,
        api4: A4,
    ) -> Any?

    // Each call invokes the factory again, passing this scope first.
    @Suppress("UNCHECKED_CAST")
    fun create(): D = factory().invoke(this, firstApi, secondApi, thirdApi, fourthApi) as D
}
