/*
 * Supplies a FeatureService built from the context that the provider gives, a new one on each
 * get() call.
 */
package features

import android.content.Context
import app.session.FeatureService
import di.CoreModule
import provider.Provider

/** The feature switches of this build. */
class FeatureServiceFactory(module: CoreModule, private val context: Provider<Context>) : Provider<FeatureService> {
    override fun get() = FeatureService(context.get())
}
