package di3

import app.chest.di.ChestComponentBuilder
import app.component.LazyComponentHolder

object Dependencies {

    /**
     * Network dependencies take local profile storage from ServiceLocator; main dependencies take
     * the holder's supplied context.
     */
    val componentFactory = LazyComponentHolder<MainComponent, NetworkComponent, Any> { dependencies ->
        ChestComponentBuilder()
                .configureNetworkDependencies {
                    ServiceLocator.getLocalProfileStorage()
                }
                .configureMainDependencies {
                    androidContext(dependencies.getContext())
                }
    }

    // The component, built on first use (see LazyComponentHolder).
    fun get() = componentFactory.getComponent()
}
