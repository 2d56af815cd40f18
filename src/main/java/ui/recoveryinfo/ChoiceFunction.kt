package ui.recoveryinfo

import bonus.FeatureDependencies
import app.di.factories.ProviderFactory
import app.di.notification.FeatureComponentImpl
import app.selection.DependencyFactory
import ui.registry.ModuleComponentImpl
import ui.registry.ModuleDependencies
import dagger.internal.DoubleCheck

// Several unrelated callbacks share this class; kind selects which one runs.
class ChoiceFunction(val kind: Int) : (Any?) -> Any {
    /**
     * The argument's type must match kind, or the cast throws.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 only checks the type; the event is otherwise ignored.
                p1 as ContentEvent
                return Unit
            }
            1 -> {
                p1 as ModuleDependencies
                val component = ModuleComponentImpl()
                val dependencyProvider = DoubleCheck.provider(DependencyFactory.InstanceHolder.INSTANCE)
                component.provider = DoubleCheck.provider(ProviderFactory(dependencyProvider, 1))
                return component
            }
            2 -> return FeatureComponentImpl(p1 as FeatureDependencies)
            else -> {
                // '[' is the character right after 'Z', so the test covers exactly 'A' through
                // 'Z'. Every other character comes back as a one-character string.
                val charValue = p1 as Char
                // Upper-case letters become an underscore and the lower-case letter.
                return if ('A' <= charValue && charValue < '[') {
                    "_" + charValue.lowercaseChar()
                } else {
                    charValue.toString()
                }
            }
        }
    }
}
