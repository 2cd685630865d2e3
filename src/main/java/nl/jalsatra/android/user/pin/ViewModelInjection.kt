package nl.jalsatra.android.user.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseFragment

/**
 * The fragment's ViewModel of type [T], made by the app's ViewModel factory.
 */
internal inline fun <reified T : ViewModel> BaseFragment<*>.injectViewModel(): T =
    ViewModelProvider(this, appComponent.viewModelFactory()).get(T::class.java)
