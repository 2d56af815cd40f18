package app.chatui

import kotlinx.coroutines.flow.MutableStateFlow

/** The callbacks here set a state flow by its setter name, setValue(x); the same as value = x. */
internal fun <T> MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}
