package nl.jalsatra.android.core.openapi.subscription.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The Moshi instance the subscription-mgmt-experience client reads and writes JSON with: ISO dates, UUIDs as text, Kotlin models by reflection. */
object Serializer {
    @JvmStatic
    val moshi: Moshi = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(LocalDateAdapter())
        .add(UUIDAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}
