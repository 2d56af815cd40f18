/*
 * Declares the match component. It takes its one profile API from ComponentHolder at construction,
 * with no cast, and returns the given NotificationServiceFactory as its factory.
 */
package app.wiring

import app.component.ComponentScope
import app.component.SingleApiComponent
import app.di10.NotificationServiceFactory
import match.MatchDependencies
import app.di7.ComponentHolder
import profile.ProfileRepositoryFeatureApi

@Suppress("UNCHECKED_CAST")
class MatchFeatureDefinition(
    private val block: NotificationServiceFactory,
) : SingleApiComponent<ProfileRepositoryFeatureApi, MatchDependencies>(
    api1 = ComponentHolder.getComponent(),
) {
    override fun factory() = block
}
