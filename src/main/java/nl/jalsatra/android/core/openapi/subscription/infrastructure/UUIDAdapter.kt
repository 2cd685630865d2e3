package nl.jalsatra.android.core.openapi.subscription.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

/** Moshi adapter for UUIDs as their text form. */
class UUIDAdapter {
    @ToJson
    fun toJson(uuid: UUID): String = uuid.toString()

    @FromJson
    fun fromJson(value: String): UUID = UUID.fromString(value)
}
