/*
 * Replaces the draw repository's network calls with fixed in-memory responses wrapped in
 * Single.just, so nothing is fetched. Detail results and the jackpot estimate are constant apart
 * from clock-based dates. The draw list can gain an extra draw for today when a develop flag is
 * on, with its time chosen from minDrawsTillToday.
 */
package app.draw

import app.session.EndpointService
import featureFlags.FeatureFlagRegistry
import develop.flags.DevelopFeatureFlag
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.DrawType
import nl.jalsatra.android.core.openapi.models.DrawnNumbersAndWinners
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

class MockDrawApi(
    endpointService: EndpointService,
    client: OkHttpClient,
) : DrawRepository(endpointService, client) {

    /**
     * Ignores drawIds and always returns the same single published result; withYear, withMonth and
     * withDayOfMonth keep the current time of day.
     */
    override fun getDrawDetailResults(drawIds: List<String>): Single<List<DrawResult>> {
        return Single.just(
            listOf(
                DrawResult(
                    "mock3okt",
                    DrawType.LOTTO,
                    OffsetDateTime.now()
                        .withYear(2020)
                        .withMonth(10)
                        .withDayOfMonth(3),
                    DrawStatusType.PUBLISHED,
                    DrawnNumbersAndWinners(arrayOf(3, 13, 19, 31, 33, 34), 28, 10),
                    DrawnNumbersAndWinners(arrayOf(3, 13, 19, 31, 33, 34), 28, 10),
                    1,
                    770000000,
                    null,
                ),
            ),
        )
    }

    override fun getDraws(
        minDrawDays: LocalDate?,
        maxDrawDays: LocalDate?,
        minDrawsTillToday: Int?,
        minDrawsFromToday: Int?,
        sort: DrawApi.Sort_draws,
    ): Single<DrawsResponse> {
        // 3 means no extra draw for today is added
        val todayTemporarilyClosed = if (FeatureFlagRegistry.resolveFlag(DevelopFeatureFlag.ENABLE_TEMPORARILY_CLOSED_MOCK_DATA)) {
            // With the flag on, minDrawsTillToday picks the extra draw: -1 gives code 2, null or 0
            // gives code 1, and anything else gives 3, meaning no extra draw.
            when (minDrawsTillToday ?: 0) {
                -1 -> 2
                0 -> 1
                else -> 3
            }
        } else {
            3
        }
        // Built as a mutable list so that a draw for today can be appended below.
        val list = listOf(
            Draw(
                "mock3okt",
                OffsetDateTime.now().withYear(2020).withMonth(10).withDayOfMonth(3),
                DrawStatusType.PUBLISHED,
                DrawType.LOTTO,
            ),
            Draw(
                "mock10okt",
                OffsetDateTime.now().withYear(2021).withMonth(10).withDayOfMonth(10),
                DrawStatusType.OPEN_FOR_SALES,
                DrawType.LOTTO,
            ),
            Draw(
                "mock17okt",
                OffsetDateTime.now().withYear(2021).withMonth(10).withDayOfMonth(17),
                DrawStatusType.OPEN_FOR_SALES,
                DrawType.LOTTO,
            ),
        ).toMutableList()

        // The flag is checked again, but with it off the code is already 3, so a draw is only
        // added when code 1 or 2 was chosen.
        if (FeatureFlagRegistry.resolveFlag(DevelopFeatureFlag.ENABLE_TEMPORARILY_CLOSED_MOCK_DATA) && todayTemporarilyClosed != 3) {
            val time = when (todayTemporarilyClosed) {
                // Code 2 sets the draw time four minutes ahead; code 1 sets it 550 seconds, that
                // is 9 minutes 10 seconds, ahead.
                2 -> OffsetDateTime.now().plusMinutes(4)
                else -> OffsetDateTime.now().plusSeconds(10 * 60 - 50)
            }
            list.add(
                Draw(
                    "mockToday",
                    time,
                    DrawStatusType.OPEN_FOR_SALES,
                    DrawType.LOTTO,
                ),
            )
        }
        // Reports a single page whose total equals the list size, which is three or four.
        return Single.just(DrawsResponse(list.toTypedArray(), 1, list.size.toLong()))
    }

    /**
     * Returns an estimated jackpot dated three days from now, with the first constructor argument
     * left null.
     */
    override fun getJackpotInformation(): Single<JackpotInformation> {
        return Single.just(
            JackpotInformation(
                null,
                OffsetDateTime.now().plusDays(3),
                430000000,
                JackpotInformation.JackpotStatus.ESTIMATED,
            ),
        )
    }
}
