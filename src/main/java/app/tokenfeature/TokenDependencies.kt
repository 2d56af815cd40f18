/*
 * A component contract that adds access to a TokenScreen on top of BaseComponent.
 */
package app.tokenfeature

import app.component.BaseComponent

interface TokenDependencies : BaseComponent {
    val screen: TokenScreen
}
