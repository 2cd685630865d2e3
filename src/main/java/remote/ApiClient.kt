package remote

/** The API client that `app.network.ApiProvider` builds over its [HttpClient]; nothing calls its members. */
class ApiClient(val httpClient: HttpClient)
