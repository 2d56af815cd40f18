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
}
