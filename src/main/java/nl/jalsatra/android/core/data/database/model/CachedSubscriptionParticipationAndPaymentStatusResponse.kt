package nl.jalsatra.android.core.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached subscription participation status (row of the cachedParticipatingDraws table): the response as JSON
 * under the list of draw ids it is for, valid until [expiration] (epoch seconds).
 */
@Entity(tableName = "cachedParticipatingDraws")
data class CachedSubscriptionParticipationAndPaymentStatusResponse(
    val expiration: Long,
    @PrimaryKey val drawIdsList: String,
    val subscriptionParticipationAndPaymentStatusResponse: String,
)
