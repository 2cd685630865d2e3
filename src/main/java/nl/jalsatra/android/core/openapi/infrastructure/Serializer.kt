package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The Moshi instance the game-experience clients read and write JSON with: ISO dates, Kotlin models by reflection. */
object Serializer {
    @JvmStatic
    val moshi: Moshi = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(LocalDateAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}
