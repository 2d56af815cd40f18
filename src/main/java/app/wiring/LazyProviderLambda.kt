/*
 * On each call, builds a factory picked by kind and returns its create() result. Kind 0 uses
 * ProfileFeatureFactoryImpl and any other kind uses MainFeatureFactory. Nothing is cached.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App

class LazyProviderLambda(private val app: App, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> return ProfileFeatureFactoryImpl(ProfileFeatureLambda(this.app)).create()
            else -> return MainFeatureFactory(FeatureGraphFactory2(this.app)).create()
        }
    }
}
