/*
 * Exposes the SearchRepository that the hot feature's component provides.
 */
package hot.di2

import app.component.BaseComponent
import navigation.SearchRepository

interface HotComponent : BaseComponent {
    val repository: SearchRepository
}
