/*
 * Resolves game information cache-first for GameInfoRepository: a cached value is emitted
 * directly; otherwise the game info source is called and its result goes through cached under
 * default_game_info.
 */
package app.subscription

import io.reactivex.Single
import io.reactivex.functions.Function
import app.cache.CachedValue
import nl.jalsatra.android.core.openapi.models.GameInformation

class GameInfoFetcher(private val repository: GameInfoRepository) : Function<CachedValue<GameInformation>, Single<GameInformation>> {

    override fun apply(cachedValue: CachedValue<GameInformation>): Single<GameInformation> {
        // A null value means no cached entry, which triggers the fetch.
        return if (cachedValue.value() == null) {
            with(repository) {
                cached(gameInfoApi.fetchGameInfo(), "default_game_info", GameInformation::class.java)
            }
        } else Single.just(cachedValue.value()!!)

    }
}
