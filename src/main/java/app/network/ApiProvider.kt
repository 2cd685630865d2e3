package app.network

import android.content.Context
import remote.ApiClient
import remote.HttpClient

class ApiProvider
constructor(
    context: Context,
) {
    // Uses the application context so the client does not keep a shorter-lived context alive.
    val api: ApiClient = ApiClient(
        httpClient = HttpClient(
            context = context.applicationContext
                ?: context, // Falls back to the given context when no application context is available.
        ),
    )
}
