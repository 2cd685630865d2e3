package json

/**
 * Moshi's helpers for generated adapters (missing / unexpected null property errors, the
 * default-constructor marker), under the name the CMS adapters call them by.
 */
typealias JsonUtils = com.squareup.moshi.internal.Util
