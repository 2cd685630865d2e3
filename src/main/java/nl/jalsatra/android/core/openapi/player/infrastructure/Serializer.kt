package nl.jalsatra.android.core.openapi.player.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The Moshi instance the player-experience clients read and write JSON with: ISO date-times, Kotlin models by reflection. */
object Serializer {
    @JvmStatic
    val moshi: Moshi = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}
