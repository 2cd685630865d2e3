/*
 * A cache store for game information that exposes its source to GameInfoFetcher and adds no
 * members of its own.
 */
package app.subscription

import android.content.Context
import app.api.game.GameInfoSource
import app.session.SessionService
import com.squareup.moshi.Moshi

class GameInfoRepository(internal val gameInfoApi: GameInfoSource,
                         context: Context,
                         moshi: Moshi,
                         sessionService: SessionService)
    : CacheStore(context, moshi, sessionService)
