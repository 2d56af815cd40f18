package hot.di2

import hot.di.DaggerHotRepositoryComponent

/**
 * Each call builds a fresh Dagger component from the given dependencies.
 */
class HotFactory : (HotDependencies) -> HotComponent {
    override fun invoke(dependencies: HotDependencies): HotComponent {
        return DaggerHotRepositoryComponent.builder()
            .hotDependencies(dependencies)
            .build()
    }
}
