package nl.jalsatra.android.actions

import am.ConfigProvider
import androidx.lifecycle.t_2
import config.RemoteConfig
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.cms.ActionContent
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import ol.SingleLiveEvent
import app.lotto.extensions.subscribeOnObserveOnMain
import featureFlags.FeatureFlagRegistry
import featureFlags.GlobalFeatureFlag
import vp.Logger
import app.subscription.ContentRepository
import app.session.AnalyticsService

class ActionsViewModel(
    analyticsService: AnalyticsService,
    cmsRepository: ContentRepository,
    config: ConfigProvider<RemoteConfig>
) : TrackingViewModel(
    analyticsService,
    config.get().api.contentMaxAge
) {
    val cmsRepository: ContentRepository = cmsRepository
    /**
     * Starts as an empty list, so observers see a value before the first fetch completes.
     */
    val actions: t_2<List<ActionContent>> = t_2<List<ActionContent>>().apply { k(emptyList()) }

    // True when at least one active action is available
    val emptyState: t_2<Boolean> = t_2<Boolean>().apply { k(false) }

    val actionSelections: SingleLiveEvent<ActionContent> = SingleLiveEvent()

    override fun onRefresh(forceRefresh: Boolean) {
        disposables.f()

        disposables.d(cmsRepository.fetchActionsContent(forceRefresh).subscribeOnObserveOnMain()
            .subscribeBy(FetchErrorLogger) { posts ->
                if (!FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_MOCK_DATA)) {
                    val activeActions = posts.filter { it.isActive }
                    actions.k(activeActions)
                    // This equals activeActions.isNotEmpty().
                    emptyState.k(posts.isNotEmpty() && posts.any { it.isActive })
                }
            })
    }

    /**
     * On failure the error is only logged, and actions and emptyState keep their previous values.
     */
    private object FetchErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            Logger.error(e, "Fetching actioncontent has failed!")
        }
    }
}
