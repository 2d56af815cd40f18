package app.component

abstract class EightApiComponent
<
        A1 : BaseComponent,
        A2 : BaseComponent,
        A3 : BaseComponent,
        A4 : BaseComponent,
        A5 : BaseComponent,
        A6 : BaseComponent,
        A7 : BaseComponent,
        A8 : BaseComponent,
        D : BaseNetworkComponent,
        >(
    api1: A1,
    api2: A2,
    api3: A3,
    api4: A4,
    api5: A5,
    api6: A6,
    api7: A7,
    api8: A8,
) : ComponentScope<D> {
    // The parameters are typed, so no casts are needed, unlike the four-, seven- and ten-api
    // variants.
    val firstApi: A1 = api1
    val secondApi: A2 = api2
    val thirdApi: A3 = api3
    val fourthApi: A4 = api4
    val fifthApi: A5 = api5
    val sixthApi: A6 = api6
    val seventhApi: A7 = api7
    val eighthApi: A8 = api8

    // The lambda's eight api parameters are positional and receive the properties in declared
    // order.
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
        api8: A8,
    ) -> Any?

    // Each call invokes the factory again, passing this scope first.
    @Suppress("UNCHECKED_CAST")
    fun create(): D = factory().invoke(
        this,
        firstApi,
        secondApi,
        thirdApi,
        fourthApi,
        fifthApi,
        sixthApi,
        seventhApi,
        eighthApi,
    ) as D
}
