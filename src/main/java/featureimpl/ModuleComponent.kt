package featureimpl

import featureapi.ModuleDependencies

/**
 * The component FactoryFunction1 kind 1 builds over its dependencies.
 */
class ModuleComponent(val dependencies: ModuleDependencies)
