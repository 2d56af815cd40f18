package featureapi

import app.component.BaseNetworkComponent

/**
 * Dependencies of the feature FactoryFunction1 kind 1 builds (ModuleComponent).
 */
interface ModuleDependencies : BaseNetworkComponent
