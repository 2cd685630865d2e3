package remote

import android.content.Context

/** The HTTP client that `app.network.ApiProvider` builds on the application context; nothing calls its members. */
class HttpClient(val context: Context)
