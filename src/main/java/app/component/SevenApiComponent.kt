package app.component

abstract class SevenApiComponent<
        A1 : BaseComponent,
        A2 : BaseComponent,
        A3 : BaseComponent,
        A4 : BaseComponent,
        A5 : BaseComponent,
        A6 : BaseComponent,
        A7 : BaseComponent,
        D : BaseNetworkComponent>(
    api1: BaseComponent,
    api2: BaseComponent,
    api3: BaseComponent,
    api4: BaseComponent,
    api5: BaseComponent,
    api6: BaseComponent,
    api7: BaseComponent,
) : ComponentScope<D> {
    /**
     * These casts are unchecked because A1 to A7 are erased. Passing an api of the wrong type is
     * not caught here. It fails later, where the property is read as its concrete type.
     */
    val firstApi: A1 = api1 as A1
    val secondApi: A2 = api2 as A2
    val thirdApi: A3 = api3 as A3
    val fourthApi: A4 = api4 as A4
    val fifthApi: A5 = api5 as A5
    val sixthApi: A6 = api6 as A6
    val seventhApi: A7 = api7 as A7

    // The lambda's api parameters are positional and receive the properties in declared order.
    // The blocks are mostly R8-merged switch lambdas returning Any?, so create() casts to D.
    abstract fun factory(): (
        dependency: ComponentScope<D>,
        api1: A1,
        api2: A2,
        api3: A3,
        api4: A4,
        api5: A5,
        api6: A6,
        api7: A7,
    ) -> Any?

    // Each call invokes the factory again, passing this scope first.
    @Suppress("UNCHECKED_CAST")
    fun create(): D = factory().invoke(this, firstApi, secondApi, thirdApi, fourthApi, fifthApi, sixthApi, seventhApi) as D
}
