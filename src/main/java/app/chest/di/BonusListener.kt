/*
 * Single-method callback taking an integer view mode; lambda-implementable.
 */
package app.chest.di

fun interface BonusListener {
	fun onBonusChanged(viewMode: Int)
}
