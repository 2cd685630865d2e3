package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.Json

/**
 * A CMS image, loaded by its id.
 */
data class Image(@Json(name = "Id") val id: String?)
