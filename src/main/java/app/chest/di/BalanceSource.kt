/*
 * Single-method state source returning a boolean StateFlow; lambda-implementable.
 */
package app.chest.di

import kotlinx.coroutines.flow.StateFlow

fun interface BalanceSource {
	fun getBalanceState(): StateFlow<Boolean>
}
