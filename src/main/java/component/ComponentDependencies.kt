/*
 * Declares what the request component exposes: an API for sending requests.
 */
package component

import app.component.BaseComponent

interface ComponentDependencies : BaseComponent {
    fun getRequestApi(): RequestApi
}
