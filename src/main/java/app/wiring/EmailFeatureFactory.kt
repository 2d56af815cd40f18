/*
 * Adapts a ViewActionHandler into a NoApiComponent over ConfirmEmailComponent; factory() returns
 * that same handler.
 */
package app.wiring

import viewactions.ViewActionHandler
import app.component.NoApiComponent
import confirmemail.ConfirmEmailComponent

internal class EmailFeatureFactory(
    private val block: ViewActionHandler
) : NoApiComponent<ConfirmEmailComponent>() {

    override fun factory() = block
}
