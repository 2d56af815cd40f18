/*
 * Bases a SingleApiComponent on the component from ChatFactoryHolder, which is cast to
 * ChatComponent at construction, and returns the given block from factory.
 */
package app.wiring

import app.component.ComponentScope
import app.component.SingleApiComponent
import app.chat.di3.ChatComponent
import app.chat.di3.ChatFactoryHolder
import agreement.di.AgreementDependencies

class BlockFactory2(
    private val block: ChatFeatureLambda
) : SingleApiComponent<ChatComponent, AgreementDependencies>(ChatFactoryHolder.factory.getComponent() as ChatComponent) {

    override fun factory() = block
}
