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
    abstract fun factory(): (
        dependency: ComponentScope<D>,
        firstApi: A1,
        secondApi: A2,
    ) -> D

    // Each call invokes the factory again.
    fun create() = factory().invoke(this, firstApi, secondApi)
}
