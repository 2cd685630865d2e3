/*
 * Maps each Environment to the hosts, URLs and keys for sign-in, content, static files, gateway
 * and portal. The host and URL lookups consult the stubs getter first, so a configured port sends
 * them to 127.0.0.1. Key lookups and the portal host ignore it. Keys are kept encrypted, and each
 * call passes them through decrypt.
 */
package config

import security.decrypt

/** Given (system property stubs.port or environment STUBS_PORT), every host below is the stand-in server here (stubs/). */
private val stubs get() = (System.getProperty("stubs.port") ?: System.getenv("STUBS_PORT"))?.let { "127.0.0.1:$it" }

fun Environment.getAuth0Endpoint(): String = stubs ?: when (this) {
    Environment.Development -> "signin.alpha.example"
    Environment.Test -> "signin.bravo.example"
    Environment.Acceptance -> "signin.charlie.example"
    Environment.PreProduction -> "signin.delta.example"
    Environment.Production -> "signin.main.example"
}

fun Environment.getAuth0Key(): String = decrypt(when (this) {
    Environment.Development -> "rK6roc64xK2lx6/JvKqtv7qfucO+na/fmN/fmJzboa8="
    Environment.Test -> "yLiYoc/HpKuaoaHDwKGb2sGYvcmt4KmjyJylmaPa2q0="
    Environment.Acceptance -> "manF2Jm4wMS7maen3siWyMajwN7Xl5i72JbI25ngqd8="
    Environment.PreProduction -> "19zBrsi3uM2hpNfgmKS6n96Zydu8yJzc28uYwMe6qqI="
    Environment.Production -> "ns/Bpdffrq/JmNy+xLeupcLepLbcrcPbv7m9naHXqM4="
})

fun Environment.getCMSApiUrl(): String = stubs?.let { "http://$it/" } ?: when (this) {
    Environment.Test -> "https://content.bravo.example/"
    Environment.Development, Environment.Acceptance -> "https://content.charlie.example/"
    Environment.PreProduction -> "https://content.delta.example/"
    Environment.Production -> "https://content.main.example/"
}

/**
 * Like the API URL, but it ends in /files with no trailing slash, under stubs too.
 */
fun Environment.getCMSAssetPath(): String = stubs?.let { "http://$it/files" } ?: when (this) {
    Environment.Test -> "https://static.bravo.example/files"
    Environment.Development, Environment.Acceptance -> "https://static.charlie.example/files"
    Environment.PreProduction -> "https://static.delta.example/files"
    Environment.Production -> "https://static.main.example/files"
}

/**
 * Only Production has its own gateway key; the other four environments share one.
 */
fun Environment.getGatewayApiKey(): String = decrypt(when (this) {
    Environment.Development, Environment.Test, Environment.Acceptance, Environment.PreProduction -> "nM7Dvd/fxrbFocLFp9mYnp3OnsjEx96nv8vJnpqqvd0=\n"
    Environment.Production -> "n6qXvZ6tz8bNvZ6+usil3b23qM6k3NvJ3Ma2t8bHoKg=\n"
})

fun Environment.getGatewayApiUrl(): String = stubs?.let { "http://$it/" } ?: when (this) {
    Environment.Development -> "https://backend-one.main.example/"
    Environment.Test -> "https://backend-two.main.example/"
    Environment.Acceptance -> "https://backend-three.main.example/"
    Environment.PreProduction -> "https://backend-four.main.example/"
    Environment.Production -> "https://backend-five.main.example/"
}

/**
 * Only Production has its own key here as well, and decrypt runs on every call.
 */
fun Environment.getMopinionKey(): String = decrypt(when (this) {
    Environment.Development, Environment.Test, Environment.Acceptance, Environment.PreProduction -> "2J2op6TX2aqYrq6Zrazfmt2ro6evl5yv2tqrq5+W3aOnrq0=\n"
    Environment.Production -> "4Jbfp+Cso6+nnayqnN+upZmXrtvY3KOr2ZimpN+gq5bXn5Y=\n"
})

fun Environment.getPlayerBasePath(): String = "${getGatewayApiUrl()}player-experience"

/**
 * No stubs check here, so a set port leaves this host unchanged.
 */
fun Environment.getPortalApiHost(): String = when (this) {
    Environment.Development, Environment.Acceptance -> "portal.charlie.example"
    Environment.Test -> "portal.bravo.example"
    Environment.PreProduction -> "portal.delta.example"
    Environment.Production -> "www.main.example"
}
