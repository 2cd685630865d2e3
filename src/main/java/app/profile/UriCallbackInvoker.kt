/*
 * Wraps another Uri callback and passes each call to it unchanged.
 */
package app.profile

import android.net.Uri

internal class UriCallbackInvoker(private val callback: (Uri) -> Unit) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        callback.invoke(uri)
    }
}
