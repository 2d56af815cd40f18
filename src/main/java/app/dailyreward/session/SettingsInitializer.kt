package app.dailyreward.session

import app.navigation3.ScreenChannelSource
import app.navigation3.ScreenChannelSource2Factory
import app.navigation3.TabStateController
import app.navigation3.TabStateStoreFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Component factory of ProviderHolder (kind 1): one tab-state store and one deep-link screen
 * channel per component, each built once.
 */
class SettingsInitializer(@JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        p1 as SettingsProvider
        val component = DailyRewardSessionComponent()
        component.sessionStateProvider =
            DoubleCheck.provider(TabStateStoreFactory.SingletonHolder.INSTANCE) as Provider<TabStateController>
        component.sessionProvider =
            DoubleCheck.provider(ScreenChannelSource2Factory.SingletonHolder.INSTANCE) as Provider<ScreenChannelSource>
        return component
    }
}
