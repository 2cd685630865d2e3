package base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's ViewModels: holds their Rx subscriptions and disposes them when the ViewModel is cleared.
 */
abstract class BaseViewModel : ViewModel() {
    @JvmField
    val disposables = CompositeDisposable()

    /** The same subscriptions; several ViewModels add to them under this name. */
    val compositeDisposable get() = disposables

    open fun onInit() = Unit

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
