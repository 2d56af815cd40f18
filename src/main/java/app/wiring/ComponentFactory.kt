package app.wiring

import app.component.ComponentScope
import app.config.core.InteractorFactory
import ui.registry.TypedKey
import app.hot.api.HotDependencies
import app.hot.data.HotItemMapper
import app.hot.di.ApiServiceFactory
import app.hot.di.HotComponentImpl
import app.hot.di.RemoteSourceFactory
import app.hot.remote.RepositoryFactory
import dagger.internal.DoubleCheck
import app.source.SourceFactory
import app.usecase.UseCaseFactory
import com.vellazo.dating.chat.to.meet.hot.repository.store.StoreFactory

/**
 * Kind 0 yields a DependencyHolder. Every other kind builds a HotComponentImpl, and p1 must match
 * the kind.
 */
class ComponentFactory(@JvmField val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {

    return when (kind) {
      0 -> {
        val dependencies = p1 as ComponentScope<TypedKey>
        DependencyHolder(dependencies)
      }
      else -> {
        val dependencies = p1 as HotDependencies
        // Wires the component's providers directly from the given dependencies.
        val component = HotComponentImpl()
        val remoteDependencyProvider = HotComponentImpl.RemoteDependencyProvider(dependencies)
        component.remoteDependencyProvider = remoteDependencyProvider
        // Each provider is wrapped in DoubleCheck.provider, so every factory result is shared. Order
        // matters because later factories read earlier providers.
        component.remoteSourceProvider = DoubleCheck.provider(RemoteSourceFactory(remoteDependencyProvider))
        val storeDependencyProvider = HotComponentImpl.StoreDependencyProvider(dependencies)
        val storeProvider = DoubleCheck.provider(StoreFactory(storeDependencyProvider, 1))
        component.storeProvider = storeProvider
        val sourceProvider = DoubleCheck.provider(SourceFactory(storeProvider, 1))
        component.sourceProvider = sourceProvider
        // This reads remoteSourceProvider and storeProvider back from the component, so both must
        // be assigned above this point.
        component.repositoryProvider = DoubleCheck.provider(
          RepositoryFactory(component.remoteSourceProvider, sourceProvider, component.storeProvider)
        )
        val serviceProvider = DoubleCheck.provider(ApiServiceFactory(component.remoteDependencyProvider))
        // The service and use-case providers stay local and are reachable only through the
        // interactor.
        val useCaseProvider = DoubleCheck.provider(UseCaseFactory(serviceProvider, 1))
        val interactorDependencyProvider = HotComponentImpl.InteractorDependencyProvider(dependencies)
        component.interactorProvider = DoubleCheck.provider(
          InteractorFactory(component.repositoryProvider, useCaseProvider, interactorDependencyProvider, 1)
        )
        // The mapper factory has no dependencies, so it can be wired last.
        component.mapperProvider = DoubleCheck.provider(HotItemMapper.Factory)
        component
      }
    }

  }

}
