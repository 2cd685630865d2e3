package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/** A named group of gaming limits, with whether a change to them is pending and from when. */
data class LimitGroup(
    @Json(name = "limitGroupName")
    val limitGroupName: LimitGroupName? = null,
    @Json(name = "hasPendingChanges")
    val hasPendingChanges: Boolean = false,
    @Json(name = "pendingChangesFrom")
    val pendingChangesFrom: OffsetDateTime? = null,
    @Json(name = "limits")
    val limits: Array<Limit>? = null
)
