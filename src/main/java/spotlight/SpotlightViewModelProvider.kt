/*
 * Serves as the lazy initializer for SpotlightDialogFragment's view model. It builds a
 * SpotlightViewModel scoped to that fragment, whose factory is the analytics of the service
 * registered under AppEnvironment's class name. It must run while the fragment is attached:
 * without a context the null result fails the cast and throws.
 */
package spotlight

import androidx.lifecycle.ViewModelProvider
import app.injection.AppEnvironment
import nl.jalsatra.android.core.hint.spotlight.SpotlightViewModel

internal class SpotlightViewModelProvider(private val fragment: SpotlightDialogFragment) : () -> SpotlightViewModel {

    override operator fun invoke(): SpotlightViewModel =
        ViewModelProvider(
            fragment,
            fragment.context
                ?.applicationContext
                ?.getSystemService(AppEnvironment::class.java.name)
                .let { it as AppEnvironment }
                .analytics
        ).get(SpotlightViewModel::class.java)
}
