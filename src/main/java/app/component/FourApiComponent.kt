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
}
