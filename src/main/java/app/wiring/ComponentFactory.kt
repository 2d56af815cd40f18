/*
 * Builds one of two objects from its argument, chosen by the kind fixed at construction. Kind 0
 * wraps a ComponentDependencies in a DependencyHolder. Any other kind assembles a HotComponentImpl
 * by hand from HotDependencies. That assembly builds providers as a chain, each wrapped with
 * CachedProvider.of, and stores them on the component's fields.
 */
package app.wiring

import app.component.ComponentDependencies
import app.config.core.InteractorFactory
import app.holder.ConfigFactoryHolder
import app.hot.api.HotDependencies
import app.hot.data.HotItemMapper
import app.hot.di.ApiServiceFactory
import app.hot.di.HotComponentImpl
import app.hot.di.RemoteSourceFactory
import app.hot.remote.RepositoryFactory
import app.inject.CachedProvider
import app.source.SourceFactory
import app.usecase.UseCaseFactory
import com.vellazo.dating.chat.to.meet.hot.repository.store.StoreFactory

class ComponentFactory(@JvmField val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {

    return when (kind) {
      0 -> {
        // The cast is unchecked, so a wrong generic argument is not caught here.
        val dependencies = p1 as ComponentDependencies<ConfigFactoryHolder>
        DependencyHolder(dependencies)
      }
      else -> {
        val dependencies = p1 as HotDependencies
        // Wires the component's providers directly from the given dependencies.
        val component = HotComponentImpl()
        val remoteDependencyProvider = HotComponentImpl.RemoteDependencyProvider(dependencies)
        component.remoteDependencyProvider = remoteDependencyProvider
        component.remoteSourceProvider = CachedProvider.of(RemoteSourceFactory(remoteDependencyProvider))
        val storeDependencyProvider = HotComponentImpl.StoreDependencyProvider(dependencies)
        // This one storeProvider feeds both the source provider and, through the component field,
        // the repository provider.
        val storeProvider = CachedProvider.of(StoreFactory(storeDependencyProvider, 1))
        component.storeProvider = storeProvider
        val sourceProvider = CachedProvider.of(SourceFactory(storeProvider, 1))
        component.sourceProvider = sourceProvider
        // Reads remoteSourceProvider and storeProvider back from the component, so both fields
        // must be assigned before this call.
        component.repositoryProvider = CachedProvider.of(
          RepositoryFactory(component.remoteSourceProvider, sourceProvider, component.storeProvider)
        )
        val serviceProvider = CachedProvider.of(ApiServiceFactory(component.remoteDependencyProvider))
        val useCaseProvider = CachedProvider.of(UseCaseFactory(serviceProvider, 1))
        // The service and use-case providers are not kept on the component; they reach it only
        // through the interactor provider.
        val interactorDependencyProvider = HotComponentImpl.InteractorDependencyProvider(dependencies)
        component.interactorProvider = CachedProvider.of(
          InteractorFactory(component.repositoryProvider, useCaseProvider, interactorDependencyProvider, 1)
        )
        component.mapperProvider = CachedProvider.of(HotItemMapper.Factory)
        component
      }
    }

  }

}
