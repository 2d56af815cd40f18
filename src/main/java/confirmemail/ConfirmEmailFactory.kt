package confirmemail

import app.component.LazyComponentHolder

object ConfirmEmailFactory {
    val factory = LazyComponentHolder(
        DaggerConfirmEmailComponent.factory()
    )
}
