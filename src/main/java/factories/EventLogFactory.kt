package factories

import android.content.Context
import app.session.NotificationService
import app.session.PreferenceService
import di.CoreModule
import provider.Provider

/** Whether the player lets the app show push notifications. */
class EventLogFactory(module: CoreModule, private val context: Provider<Context>, private val preferences: Provider<PreferenceService>) : Provider<NotificationService> {
    override fun get() = NotificationService(context.get(), preferences.get())
}
