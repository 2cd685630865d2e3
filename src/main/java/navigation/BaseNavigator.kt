package navigation

import androidx.lifecycle.ViewModel

/**
 * Base of the view models that choose the next screen of a flow.
 */
abstract class BaseNavigator : ViewModel()
