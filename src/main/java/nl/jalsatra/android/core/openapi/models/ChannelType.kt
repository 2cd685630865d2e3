package nl.jalsatra.android.core.openapi.models

/** The sales channel a product order came through; JSON and parcels carry the constant's name. */
enum class ChannelType { SUBSCRIPTION, GROUP_PLAY, TERMINAL, INLANE, WEB, MOBILE, UNKNOWN }
