package prefs

import android.content.Context
import app.session.ImageService
import app.session.PreferenceService
import di.CoreModule
import provider.Provider

/** The session preferences (with the profile photo kept in them) that the services and screens share. */
class SessionPreferencesFactory(
    private val module: CoreModule,
    private val context: Provider<Context>,
    private val imageService: Provider<ImageService>,
) : Provider<PreferenceService> {
    override fun get() = PreferenceService(module.sessionPreferences(context.get()), imageService.get())
}
