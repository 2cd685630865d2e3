package login

import android.content.Context
import app.session.NotificationMigrationService
import app.session.PreferenceService
import di.CoreModule
import provider.Provider

/** The move of push notifications to Braze, with the flags kept in the session preferences. */
class SessionFactory(module: CoreModule, private val context: Provider<Context>, private val preferences: Provider<PreferenceService>) : Provider<NotificationMigrationService> {
    override fun get() = NotificationMigrationService(context.get(), preferences.get())
}
