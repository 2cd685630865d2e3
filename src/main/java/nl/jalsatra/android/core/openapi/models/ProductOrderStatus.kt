package nl.jalsatra.android.core.openapi.models

/** Where a product order stands: paid and waiting for its draws, then winning or not; JSON carries the name. */
enum class ProductOrderStatus { PAID, WINNING, NOT_WINNING, OTHER }
