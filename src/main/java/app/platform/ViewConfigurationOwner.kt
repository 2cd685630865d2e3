package app.platform

import androidx.compose.ui.platform.ViewConfiguration

import unit.Density

/**
 * Gives access to the view configuration and runs suspending blocks in a [LayoutScope].
 */
interface ViewConfigurationOwner : Density {
  val viewConfiguration: ViewConfiguration

  /**
   * Suspends until action completes in the scope, then returns its result.
   */
  suspend fun <R> runInScope(action: suspend LayoutScope.() -> R): R
}
