package nl.jalsatra.android.core.openapi.player.models

/** The games a limit group covers. */
enum class LimitGroupName { LOTERIJSPELLEN }
