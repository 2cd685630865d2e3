package codec

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import di.ApiModule
import nl.jalsatra.android.core.openapi.player.infrastructure.OffsetDateTimeAdapter
import nl.jalsatra.android.core.openapi.subscription.infrastructure.UUIDAdapter
import provider.Provider

/** The Moshi of the CMS calls and the repositories' caches: the config service's adapters, then Kotlin reflection, whatever the [kind] (the app asks for 7). */
class RetrofitFactory(module: ApiModule, kind: Int) : Provider<Moshi> {
    override fun get(): Moshi = Moshi.Builder().add(OffsetDateTimeAdapter()).add(ZonedDateTimeAdapter()).add(UUIDAdapter()).add(KotlinJsonAdapterFactory()).build()
}
