package analytics

import android.content.Context
import app.session.AnalyticsService
import app.session.FeatureService
import app.session.PreferenceService
import di.CoreModule
import provider.Provider

/** The analytics of the screens and events, over the session preferences. */
class AnalyticsServiceFactory(
    module: CoreModule,
    context: Provider<Context>,
    featureService: Provider<FeatureService>,
    private val preferences: Provider<PreferenceService>,
) : Provider<AnalyticsService> {
    override fun get() = AnalyticsService(preferences.get())
}
