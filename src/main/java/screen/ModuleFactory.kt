/*
 * Builds the screen component from app dependencies through the generated Dagger builder.
 */
package screen

val moduleFactory: (AppDependencies) -> ScreenDependencies = {
    DaggerScreenFeatureComponent.builder().appDependencies(it).build()
}
