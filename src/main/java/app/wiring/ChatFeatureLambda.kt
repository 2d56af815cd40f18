/*
 * Builds a new ChatDependencies on each invocation, reusing the App captured at construction. The
 * arguments are reordered, since ChatDependencies takes the app, then the chat API, then the
 * scope.
 */
package app.wiring

import agreement.di.AgreementDependencies
import app.chat.di3.ChatComponent
import app.component.ComponentScope
import com.vellazo.dating.chat.to.meet.App

class ChatFeatureLambda(
    private val app: App,
) : Function2<ComponentScope<AgreementDependencies>, ChatComponent, AgreementDependencies> {
    override fun invoke(
        dependencies: ComponentScope<AgreementDependencies>,
        agreementDataFeatureApi: ChatComponent
    ) = ChatDependencies(app, agreementDataFeatureApi, dependencies)
}
