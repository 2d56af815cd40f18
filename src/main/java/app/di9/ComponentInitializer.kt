/*
 * Function object that turns AppDependencies into an AppComponent by delegating to
 * ContextComponent.create.
 */
package app.di9

class ComponentInitializer() : (AppDependencies) -> AppComponent {
    override fun invoke(dep: AppDependencies): AppComponent = ContextComponent.create(dep)
}
