package session

import app.session.EndpointService

/**
 * The token store that the component hands out (AppComponentImpl builds it from the EndpointService as TokenStore).
 * Nothing reads from it yet.
 */
class Cache(val endpointService: EndpointService)
