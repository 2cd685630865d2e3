package nl.jalsatra.android.core.openapi.player.models

/** What a gaming limit restricts. */
enum class LimitCategory { TURNOVER }
