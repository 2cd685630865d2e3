/*
 * Density-aware scope that exposes timing values, view configuration and the current event, and
 * suspends to run blocks, await events or switch pass.
 */
package app.platform

import androidx.compose.ui.platform.ViewConfiguration

import gestures.GestureEvent

import unit.Density

interface LayoutScope : Density {
  val timeoutMillis: Long

  val durationNanos: Long

  val viewConfiguration: ViewConfiguration

  val currentEvent: InputEvent

  suspend fun <T> runInScopeTyped(timeUnit: Long, block: suspend LayoutScope.() -> T): T?

  suspend fun awaitEvent(timeUnit: Long, event: GestureEvent): Any?

  suspend fun withDispatcher(context: EventPass): Any?
}
