package nl.jalsatra.android.core.analytics

import android.net.Uri

/**
 * The UTM campaign parameters of a link that opened the app (utm_campaign, utm_source, utm_term,
 * utm_content); each is null when the link lacks it.
 */
data class UtmData(val campaign: String?, val source: String?, val term: String?, val content: String?) {
    companion object {
        /** Reads the parameters from [uri], none from a null uri. */
        fun fromUri(uri: Uri?): UtmData {
            fun param(name: String) = uri?.getQueryParameter(name)
            return UtmData(param("utm_campaign"), param("utm_source"), param("utm_term"), param("utm_content"))
        }
    }
}
