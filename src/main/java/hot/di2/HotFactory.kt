package hot.di2

import di.AppComponent
import hot.di.DaggerHotRepositoryComponent
import match.MatchFragmentInjector

/**
 * The holders' switch lambda: kind 0 builds the hot repository component from HotDependencies,
 * any other kind the match screen's injector from the match dependencies (di.AppComponent). Each
 * call builds a fresh component; the argument must be the dependencies that kind takes.
 */
class HotFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(dependencies: Any?): Any? = when (kind) {
        0 -> DaggerHotRepositoryComponent.builder()
            .hotDependencies(dependencies as HotDependencies)
            .build()
        else -> MatchFragmentInjector(dependencies as AppComponent)
    }
}
