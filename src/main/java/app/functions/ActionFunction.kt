/*
 * Dispatches on an integer kind: 0 logs a throwable, 1 wraps a ComponentScope in a ContractHolder,
 * 2 runs the private DrawScope extension, and any other kind assembles a ComponentBuilder by hand.
 * In that assembly each provided result feeds the next step (module factory, use case provider,
 * chat use cases, then the api), so the steps must keep this order.
 */
package app.functions

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.component.ComponentScope
import app.component.LazyComponentHolder
import app.network.api.ApiModule
import app.usecase2.UseCaseProvider
import app.wiring.ContractHolder
import agreement.ChatUseCaseProvider
import network.Providers
import logging.ErrorLogger
import user.UserComponent
import user.UserDependencies
import user.UserScope
import usercomponent.ComponentBuilder
import usercomponent.ModuleFactory

class ActionFunction(val kind: Int) : Function1<Any?, Any?> {

    /**
     * The argument is cast to the type its kind expects, so a mismatched kind and argument fail
     * with ClassCastException.
     */
    override fun invoke(dependencies: Any?): Any? = when (this.kind) {
        0 -> ErrorLogger.error(dependencies as Throwable, "Could not confirm email")
        1 -> ContractHolder(dependencies as ComponentScope)
        // This resolves to the member extension below, because the receiver is a DrawScope and the
        // call passes no argument.
        2 -> (dependencies as DrawScope).invoke()
        else -> createUserComponent(UserComponent.factory, dependencies as UserDependencies)
    }

    private fun DrawScope.invoke() {
    }

    // The factory is only touched so that its holder gets initialized; the component is wired by hand.
    private fun createUserComponent(
        factory: LazyComponentHolder<UserScope, UserDependencies, Any>,
        dependencies: UserDependencies,
    ): ComponentBuilder {
        val component = ComponentBuilder()

        val dependencyHolder = ComponentBuilder.DependencyHolder(dependencies)

        val providers = Providers.provide(ModuleFactory(dependencyHolder))

        val useCaseProvider = Providers.provide(UseCaseProvider(providers, 1))

        val useCases = Providers.provide(ChatUseCaseProvider(useCaseProvider, 2))

        component.useCases = useCases

        val moduleHolder = ComponentBuilder.ModuleHolder(dependencies)

        val api = Providers.provide(ApiModule(useCases, moduleHolder, 1))

        component.api = api


        return component
    }
}
