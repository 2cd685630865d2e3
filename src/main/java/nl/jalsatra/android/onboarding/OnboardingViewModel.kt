/*
 * Loads the jackpot once, formats it as display text for onboarding, and reads the camera and
 * generic decoration flags. The request flows through the mappers into a Result and then into
 * LiveData, which holds the text, or null on any failure.
 */
package nl.jalsatra.android.onboarding

import provider.ConfigProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import config.RemoteConfig
import app.format.FormatUtils
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import app.lotto.extensions.mapLiveData
import app.subscription.DrawRepository
import app.session.AnalyticsService
import app.session.AuthStore
import app.session.FeatureService
import app.result.Result

class OnboardingViewModel(
    val config: ConfigProvider<RemoteConfig>,
    drawRepository: DrawRepository,
    val preferences: AuthStore,
    featureService: FeatureService,
    analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService, 0) {
    val hasFeature = featureService.camera

    val drawState: LiveData<String?>
    val genericDecorationEnabled: Boolean

    private object JackpotAmountMapper : (JackpotInformation) -> Long {
        /**
         * The !! throws on a missing gross amount. Inside map that becomes an error, which
         * onErrorReturn turns into a Failure.
         */
        override fun invoke(information: JackpotInformation) = information.jackpotAmountGross!!
    }

    private object FormattedAmountMapper : (Long) -> Result<String> {
        override fun invoke(amount: Long): Result<String> {
            // Integer division by 100 drops the remainder, so 1234599 becomes 12345 before
            // formatting, and "!" is then appended.
            val jackpotAmount = FormatUtils.formatPrice(amount / 100, wholeAmountsAsInteger = true)
            val text = jackpotAmount + "!"

            return Result.Success(text)
        }
    }

    private object ResultDataExtractor : (Result<*>) -> String? {
        /**
         * Yields null for a Failure, so drawState holds null when loading fails.
         */
        override fun invoke(result: Result<*>) = (result as? Result.Success<*>)?.data as String?
    }

    init {
        val single = drawRepository.api.getJackpotInformation()
            .map(JackpotAmountMapper)
            .map(FormattedAmountMapper)
            .onErrorReturn { Result.Failure(it) }

        // The Single becomes a one-item Flowable so that it can back LiveData through toLiveData.
        drawState = single.toFlowable().toLiveData().mapLiveData(ResultDataExtractor)
        val genericDecoration = config.get().features.genericDecoration
        // Enabled only when the config has a generic decoration entry that is not marked disabled.
        genericDecorationEnabled = genericDecoration != null && !genericDecoration.disabled
    }
}
