/*
 * Extension functions on LimitGroup that read turnover limits in euro cents for a day, week or
 * month, either the current setting or the remaining amount. Each one returns the value of the
 * first entry whose category is TURNOVER, unit is EUROCENTS, and period and type match. A null
 * limits list or no match gives null.
 */
package account

import nl.jalsatra.android.core.openapi.player.models.Limit
import nl.jalsatra.android.core.openapi.player.models.LimitCategory
import nl.jalsatra.android.core.openapi.player.models.LimitGroup

/**
 * Example: a DAY, CURRENT entry with value 5000 yields 5000, which is 50 euros; a group holding
 * only a WEEK entry yields null.
 */
fun LimitGroup.currentDayLimit(): Long? {
    return this.limits?.firstOrNull {
        it.category == LimitCategory.TURNOVER &&
            it.period == Limit.Period.DAY &&
            it.unit == Limit.Unit.EUROCENTS &&
            it.type == Limit.Type.CURRENT
    }?.value
}

fun LimitGroup.currentWeekLimit(): Long? {
    return this.limits?.firstOrNull {
        it.category == LimitCategory.TURNOVER &&
            it.period == Limit.Period.WEEK &&
            it.unit == Limit.Unit.EUROCENTS &&
            it.type == Limit.Type.CURRENT
    }?.value
}

fun LimitGroup.currentMonthLimit(): Long? {
    return this.limits?.firstOrNull {
        it.category == LimitCategory.TURNOVER &&
            it.period == Limit.Period.MONTH &&
            it.unit == Limit.Unit.EUROCENTS &&
            it.type == Limit.Type.CURRENT
    }?.value
}

/**
 * REMAINING entries are matched separately from CURRENT ones, so a group with only a CURRENT day
 * limit returns null here.
 */
fun LimitGroup.remainingDayLimit(): Long? {
    return this.limits?.firstOrNull {
        it.category == LimitCategory.TURNOVER &&
            it.period == Limit.Period.DAY &&
            it.unit == Limit.Unit.EUROCENTS &&
            it.type == Limit.Type.REMAINING
    }?.value
}

fun LimitGroup.remainingWeekLimit(): Long? {
    return this.limits?.firstOrNull {
        it.category == LimitCategory.TURNOVER &&
            it.period == Limit.Period.WEEK &&
            it.unit == Limit.Unit.EUROCENTS &&
            it.type == Limit.Type.REMAINING
    }?.value
}

fun LimitGroup.remainingMonthLimit(): Long? {
    return this.limits?.firstOrNull {
        it.category == LimitCategory.TURNOVER &&
            it.period == Limit.Period.MONTH &&
            it.unit == Limit.Unit.EUROCENTS &&
            it.type == Limit.Type.REMAINING
    }?.value
}
