/*
 * Settings screen side effects: Idle carries nothing, and ShowMessage carries an optional
 * throwable that defaults to null.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.settings

sealed class SettingsSideEffect {

	object Idle : SettingsSideEffect()

	data class ShowMessage(
		val errorMessage: Throwable? = null,
	) : SettingsSideEffect()
}
