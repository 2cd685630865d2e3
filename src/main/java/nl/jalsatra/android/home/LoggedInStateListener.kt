/*
 * Reacts to a login-state Boolean: on true, it subscribes to the home view model's session
 * updates, passes each update to AccountStateConsumer and errors to ErrorLogger, and stores the
 * subscription in the view model.
 */
package nl.jalsatra.android.home

import errors.ErrorLogger
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger

class LoggedInStateListener(val fragment: BaseHomeActivity) : Function1<Boolean, Unit> {
    override operator fun invoke(loggedIn: Boolean) {
        // A false value does nothing here, so any existing subscription stays in place.
        if (loggedIn) {
            val log = Logger.root
            log.tag("auth0")
            log.debug("Stating user is logged in in BaseHomeFragment, checking")
            val viewModel = fragment.homeViewModel
            // Each true value replaces the subscription to session updates, so repeated calls don't stack.
            val disposable = viewModel.session.updates().subscribeBy(onNext = AccountStateConsumer(viewModel), onError = ErrorLogger)
            viewModel.sessionUpdatesDisposable.set(disposable)
        }
    }
}
