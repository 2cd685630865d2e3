/*
 * Supplies the splash screen's EmergencyMessagesViewModel, built from the three services given to
 * the constructor, and refuses any other requested class.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.subscription.EmergencyMessageRepository
import nl.jalsatra.android.core.data.service.AccountService
import nl.jalsatra.android.core.data.service.ConfigService
import startup.EmergencyMessagesViewModel

/**
 * Factory for the splash viewmodel.
 */
class SplashViewModelFactory constructor(
    private val dataProvider: EmergencyMessageRepository,
    private val accountService: AccountService,
    private val configService:ConfigService
) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes EmergencyMessagesViewModel itself or any of its supertypes, such
        // as ViewModel. Subclasses and unrelated models are rejected with
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(EmergencyMessagesViewModel::class.java)) {
            throw IllegalArgumentException("You should only use this factory for the splash viewmodel! Your class: ${modelClass.name}")
        }

        // Each call builds a new instance, and ViewModelProvider keeps one per store.
        return EmergencyMessagesViewModel(dataProvider,accountService,configService) as T
    }
}
