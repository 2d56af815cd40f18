/*
 * Holds BlankContent in a composable lambda, exposed to Java as a static field.
 */
package app.coins

import androidx.compose.runtime.Composable

@JvmField
val blankLambda: @Composable () -> Unit = @Composable { BlankContent() }
