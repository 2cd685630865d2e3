/*
 * Loads CMS action content for a screen and exposes it through LiveData. onRefresh cancels any
 * earlier subscription, fetches through the repository, receives the result on the main thread,
 * and publishes only the active actions plus a flag for whether any exist. Failures go to a logger
 * instead. actionSelections carries selection events, and trackAction sends an analytics event.
 */
package nl.jalsatra.android.actions

import android.os.Bundle
import provider.ConfigProvider
import androidx.lifecycle.MutableLiveData
import config.RemoteConfig
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.cms.ActionContent
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import livedata.SingleLiveEvent
import app.lotto.extensions.subscribeOnObserveOnMain
import featureFlags.FeatureFlagRegistry
import featureFlags.GlobalFeatureFlag
import logging.Logger
import app.subscription.ContentRepository
import app.session.AnalyticsService

/**
 * The content max age handed to the base class is read from the remote config once, when the view
 * model is built.
 */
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
     * Starts as an empty list so observers get a value before the first fetch completes.
     */
    val actions: MutableLiveData<List<ActionContent>> = MutableLiveData<List<ActionContent>>().apply { value = emptyList() }

    // True when at least one active action is available
    val emptyState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val actionSelections: SingleLiveEvent<ActionContent> = SingleLiveEvent()

    override fun onRefresh(forceRefresh: Boolean) {
        // Clearing first drops an in-flight fetch, so a slower earlier response cannot overwrite a
        // newer one.
        disposables.clear()

        disposables.add(cmsRepository.fetchActionsContent(forceRefresh).subscribeOnObserveOnMain()
            .subscribeBy(FetchErrorLogger) { posts ->
                if (!FeatureFlagRegistry.resolveFlag(GlobalFeatureFlag.USE_MOCK_DATA)) {
                    val activeActions = posts.filter { it.isActive() }
                    actions.value = activeActions
                    emptyState.value = posts.isNotEmpty() && posts.any { it.isActive() }
                }
            })
    }

    /**
     * Only logs the error, so actions and emptyState stay unchanged when a fetch fails.
     */
    private object FetchErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            Logger.error(e, "Fetching actioncontent has failed!")
        }
    }

    /** Tracks the use of an action: [category] names its kind, [label] (the action's title) goes as its status. */
    fun trackAction(category: String, label: String?) =
        analytics.track(3, category, bundle = Bundle().apply { putString("interaction_status", label) })
}
