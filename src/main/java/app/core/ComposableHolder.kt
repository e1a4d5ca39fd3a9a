/*
 * Pairs a composable content lambda with a remove flag that defaults to false.
 */
package app.core

import androidx.compose.runtime.Composable

data class ComposableHolder(val composableView: @Composable () -> Unit, val remove : Boolean = false)
