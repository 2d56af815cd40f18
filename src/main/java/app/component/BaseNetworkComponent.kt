package app.component

/**
 * What a feature component needs (the D of LazyComponentHolder). It keeps the scope that built it,
 * so the apis that scope holds stay reachable as long as the dependencies are.
 */
interface BaseNetworkComponent {
    val dependencies: ComponentScope<out BaseNetworkComponent>
}
