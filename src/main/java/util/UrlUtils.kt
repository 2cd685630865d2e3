package util

import android.content.Context
import app.lotto.extensions.openUrl as openUrlIn

/** Opens [url] in a Custom Tab when [openInApp], else in the browser. */
fun openUrl(context: Context, url: String, openInApp: Boolean) = context.openUrlIn(url, openInApp)
