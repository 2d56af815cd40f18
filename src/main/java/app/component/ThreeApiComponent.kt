package app.component

/**
 * This class only holds the three typed apis. It declares no factory or create().
 */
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
}
